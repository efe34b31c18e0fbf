/*
 * Draws the how-to-play screen over the background and starts a game on fire or any tap. paint
 * lays out the title, the wrapped instructions and the start prompt from top to bottom. Both input
 * handlers go through startGame, which replaces the current displayable with a fresh GameCanvas.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Tells how to play; fire or a tap starts a new game.
 */
public final class IntroCanvas extends Canvas {

	/**
	 * Each '!' forces a line break in GameCanvas.wrapText, which otherwise breaks only where the
	 * width runs out.
	 */
	private String howToPlay = "Keys choose an answer, fire answers. !A game has 15 questions. !Six wrong answers hang the man. !The right soft key skips a question.";

	private Hangman hangmanApp;
	private Image backgroundImage;

	private Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	private Font largeFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	public IntroCanvas(Hangman app) {
		setFullScreenMode(true);
		hangmanApp = app;
		try {
			backgroundImage = Image.createImage("/res/background.png");
		} catch (IOException e) {
			System.out.println("INTRO LOADING IMAGE ERROR");
		}
	}

	public final void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(backgroundImage, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);

		g.setColor(255, 0, 0);
		g.setFont(largeFont);
		g.drawString("FILM QUIZ HANGMAN", getWidth() / 2, 10, Graphics.TOP
				| Graphics.HCENTER);

		g.setFont(smallFont);
		// Wrapping to the width minus 4 leaves a 2-pixel margin on each side, matching the x of 2
		// used below; trim drops the space that followed each '!'.
		String[] lines = GameCanvas.wrapText(howToPlay, smallFont, getWidth() - 4);
		int y = 40;
		for (int i = 0; i < lines.length; i++) {
			g.drawString(lines[i].trim(), 2, y, 0);
			// Lines start at y 40, below the title, and each one moves down by the font height
			// plus a 2-pixel gap.
			y += smallFont.getHeight() + 2;
		}

		g.setFont(largeFont);
		g.drawString("Press fire to start", getWidth() / 2, getHeight() - 30,
				Graphics.TOP | Graphics.HCENTER);
	}

	protected final void keyPressed(int keyCode) {
		// -5 is the fire key code; every other key is ignored here.
		if (keyCode == -5) {
			startGame();
		}
	}

	protected final void pointerReleased(int x, int y) {
		startGame();
	}

	// A new GameCanvas each game, since its count of wrong answers only grows.
	private void startGame() {
		Display.getDisplay(hangmanApp).setCurrent(new GameCanvas(hangmanApp));
	}
}
