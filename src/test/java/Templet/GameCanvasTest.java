/*
 * JUnit tests that drive GameCanvas through the Phone harness on a 240x288 screen, pressing key
 * codes, tapping coordinates and reading private fields by reflection. QuizData.counter, the
 * scores and the record stores are static or persistent and carry over between tests. For that
 * reason tests record the values they need first and check relative to them.
 */
package Templet;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameCanvasTest {

	@Test
	public void keysMoveAndWrapOverFiveEntries() throws Exception {
		GameCanvas game = Phone.newGame();
		game.keyPressed(-1);
		// There are five entries: four answers, plus the ad strip as entry 5. Up from 1 wraps to
		// 5, right wraps 5 to 1, two lefts go 1, 5, 4, and two downs go 4, 5, 1.
		assertEquals(5, Phone.field(game, "selectedRadio"));
		game.keyPressed(-4);
		assertEquals(1, Phone.field(game, "selectedRadio"));
		game.keyPressed(-3);
		game.keyPressed(-3);
		assertEquals(4, Phone.field(game, "selectedRadio"));
		game.keyPressed(-2);
		game.keyPressed(-2);
		assertEquals(1, Phone.field(game, "selectedRadio"));
	}

	@Test
	public void fireAnswersRightAndWrong() throws Exception {
		GameCanvas game = Phone.newGame();
		GameCanvas.currentScore = 0;
		int counter = QuizData.counter;
		Phone.answer(game, true);
		assertEquals(1, GameCanvas.currentScore);
		// The counter wraps modulo 50, the number of questions in the quiz file.
		assertEquals((counter + 1) % 50, QuizData.counter);
		assertEquals("" + QuizData.counter, Storage.read("counter"));
		assertEquals("" + GameCanvas.highScore, Storage.read("HighScore"));
		// The loaded question text must begin line counter of the source, which proves the next
		// question was read after the advance.
		assertTrue(QuizData.quizSource.split("\n")[QuizData.counter].startsWith(QuizData.quizLines[0]));

		// A large ghostSteps keeps answeredWrong set, and fire in that state must leave the
		// counter alone.
		game.ghostSteps = 1000;
		Phone.answer(game, false);
		assertEquals(1, GameCanvas.currentScore);
		assertEquals(1, Phone.field(game, "wrongCount"));
		assertTrue(game.answeredWrong);
		counter = QuizData.counter;
		game.keyPressed(-5);
		assertEquals(counter, QuizData.counter);

		// Once the ghost has risen off the top, fire answers again.
		game.ghostSteps = 1;
		Phone.awaitGhostGone(game);
		assertFalse(game.answeredWrong);
		assertEquals(game.screenHeight, game.ghostY);
		Phone.answer(game, true);
		assertEquals(2, GameCanvas.currentScore);
	}

	@Test
	public void everyQuestionHasFourAnswersAndTheRightOnesNumber() throws Exception {
		GameCanvas game = Phone.newGame();
		QuizData quiz = (QuizData) Phone.field(game, "quiz");
		for (int q = 0; q < 50; q++) {
			// The static counter picks which line nextQuestion parses; the loop leaves it at 49.
			QuizData.counter = q;
			String[] question = quiz.nextQuestion(QuizData.quizSource);
			for (int i = 0; i < 5; i++) {
				assertTrue(question[i].length() > 0);
			}
			int right = Integer.parseInt(question[5]);
			assertTrue(right >= 1 && right <= 4);
		}
	}

	@Test
	public void tapsSelectAnswerOpenTheAdAndTheMenu() throws Exception {
		GameCanvas game = Phone.newGame();
		int counter = QuizData.counter;
		game.pointerPressed(180, 170);
		// A press at x 180 selects answer 2 in the right column. The answer fires only on a
		// release over the pressed cell, so releasing at x 60 changes nothing.
		assertEquals(2, Phone.field(game, "selectedRadio"));
		game.pointerReleased(60, 170);
		assertEquals(counter, QuizData.counter);
		game.pointerReleased(180, 170);
		assertEquals((counter + 1) % 50, QuizData.counter);

		// A tap at y 260 lands on the ad strip; it requests adUrl without answering.
		game.pointerPressed(100, 260);
		game.pointerReleased(100, 260);
		assertEquals(game.adUrl, Phone.requests.lastElement());
		assertEquals((counter + 1) % 50, QuizData.counter);

		// The bottom-right corner holds the menu button, which leads back to the intro.
		game.pointerPressed(230, 280);
		game.pointerReleased(230, 280);
		assertTrue(Phone.await(IntroCanvas.class) instanceof IntroCanvas);
	}

	@Test
	public void adStripShowsTheDefaultAdOrAHandedInOne() throws Exception {
		GameCanvas game = Phone.newGame();
		// Before an ad arrives, the grid sits at the bottom and a tap below it does nothing.
		int counter = QuizData.counter;
		game.adImage = null;
		game.paint(Image.createImage(240, 288).getGraphics());
		// With no ad image the grid top is 202, and a tap on the last row, 287, hits no entry.
		assertEquals(202, Phone.field(game, "radioTopY"));
		game.pointerReleased(100, 287);
		assertEquals(counter, QuizData.counter);

		game.loadDefaultAd();
		assertEquals(240, game.adImage.getWidth());
		assertEquals(50, game.adImage.getHeight());
		game.keyPressed(-1);
		game.keyPressed(-5);
		assertEquals("http://www.studio.example/", Phone.requests.lastElement());

		Vector ad = new Vector();
		ad.addElement(Image.createImage(240, 40));
		ad.addElement("http://ad.example/");
		game.setAdData(ad);
		game.keyPressed(-5);
		assertEquals("http://ad.example/", Phone.requests.lastElement());
		assertSame(ad.elementAt(0), game.adImage);
	}

	@Test
	public void highScoreAndCounterAreReadBackAfterARestart() throws Exception {
		GameCanvas game = Phone.newGame();
		// Starting at the high score makes one right answer beat it. Clearing the statics and
		// building a new GameCanvas then shows that both values come back from storage.
		GameCanvas.currentScore = GameCanvas.highScore;
		Phone.answer(game, true);
		int highScore = GameCanvas.highScore;
		int counter = QuizData.counter;

		GameCanvas.highScore = 0;
		QuizData.counter = 0;
		new GameCanvas(Hangman.filmGuru);
		assertEquals(highScore, GameCanvas.highScore);
		assertEquals(counter, QuizData.counter);

		// A stored counter past the 50 questions starts over.
		Storage.write("counter", "50");
		new GameCanvas(Hangman.filmGuru);
		assertEquals(0, QuizData.counter);
	}

	@Test
	public void lowerScoreKeepsTheStoredHighScore() throws Exception {
		Storage.write("HighScore", "10");
		GameCanvas game = Phone.newGame();
		GameCanvas.currentScore = 0;
		// A score of 1 leaves the stored 10 in place; reaching 11 writes it.
		Phone.answer(game, true);
		assertEquals(1, GameCanvas.currentScore);
		assertEquals(10, GameCanvas.highScore);
		assertEquals("10", Storage.read("HighScore"));

		GameCanvas.currentScore = 10;
		Phone.answer(game, true);
		assertEquals("11", Storage.read("HighScore"));
	}

	@Test
	public void otherSizeShowsTheLogoAndEndsOnAKey() throws Exception {
		Hangman midlet = Phone.start();
		GameCanvas game = Phone.newGame();
		// 176x208 differs from the laid-out size of 240x288, so the logo shows and any key ends
		// the MIDlet.
		game.sizeChanged(176, 208);
		game.paint(Image.createImage(176, 208).getGraphics());
		game.keyPressed(-2);
		assertFalse(Phone.running(midlet));
	}

	@Test
	public void longAnswerScrollsInItsCell() throws Exception {
		GameCanvas game = Phone.newGame();
		QuizData.quizLines = new String[] { "Q?", "An answer far too long for its cell", "B", "C", "D", "1" };
		// Any key restarts the scrolls.
		game.keyPressed(-2);
		// RepaintTask's repaints move it.
		for (int i = 0; i < 100 && ((Integer) Phone.field(game, "scrollX1")).intValue() == 24; i++) {
			Thread.sleep(20);
		}
		assertTrue(((Integer) Phone.field(game, "scrollX1")).intValue() < 24);
		// "B" fits its cell, so answer 2 keeps its start of 144.
		assertEquals(144, Phone.field(game, "scrollX2"));
	}

	@Test
	public void wrapTextBreaksAtTheWidthAndAtMarkers() throws Exception {
		Phone.start();
		Font font = Font.getDefaultFont();
		// A width of exactly "Who directed the" forces a break after it. At 240 pixels only the
		// '!' breaks the line, and the space before it is dropped.
		assertArrayEquals(new String[] { "Who directed the", "film Jaws" },
				GameCanvas.wrapText("Who directed the film Jaws", font, font.stringWidth("Who directed the")));
		assertArrayEquals(new String[] { "What film is it", "really about" },
				GameCanvas.wrapText("What film is it !really about", font, 240));
	}
}
