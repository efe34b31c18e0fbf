/*
 * Displays the finished game's score and the high score, both read from GameCanvas statics. Any
 * key or tap returns to the intro.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows the score and the high score at the end of a game; any key or a tap goes back to the
 * intro with the score reset.
 */
public final class ResultCanvas extends Canvas {

	private Hangman hangmanApp;
	private Image backgroundImage;

	private Font largeFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	public ResultCanvas(Hangman app) {
		setFullScreenMode(true);
		hangmanApp = app;
		try {
			backgroundImage = Image.createImage("/res/background.png");
		} catch (IOException e) {
			System.out.println("RESULT LOADING IMAGE ERROR");
		}
	}

	public final void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(backgroundImage, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);

		g.setColor(255, 0, 0);
		g.setFont(largeFont);
		// Both lines are centred horizontally, the score at one third of the height and the high
		// score 30 pixels below it.
		g.drawString("Score: " + GameCanvas.currentScore, getWidth() / 2,
				getHeight() / 3, Graphics.TOP | Graphics.HCENTER);
		g.drawString("High score: " + GameCanvas.highScore, getWidth() / 2,
				getHeight() / 3 + 30, Graphics.TOP | Graphics.HCENTER);
	}

	protected final void keyPressed(int keyCode) {
		showIntro();
	}

	protected final void pointerReleased(int x, int y) {
		showIntro();
	}

	private void showIntro() {
		// The score is zeroed before the intro is shown, so a game started from that intro begins
		// at 0.
		GameCanvas.currentScore = 0;
		hangmanApp.showIntroScreen();
	}
}
