package Templet;

/**
 * The one screen size the game is laid out for.
 */
final class ScreenSize {

	static int width = 240;
	static int height = 288;
}
