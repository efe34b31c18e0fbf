/*
 * Tests the flow between the menu, intro, game and result screens through Phone, using taps and
 * key codes the way a player would.
 */
package Templet;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScreensTest {

	@Test
	public void menuStartOpensTheIntroAndExitEndsTheMidlet() throws Exception {
		Hangman midlet = Phone.start();
		// constructorMainApp shows the menu again. A tap at y 150 on the 288-high screen falls in
		// the first entry, Start.
		midlet.constructorMainApp();
		((MenuCanvas) Phone.await(MenuCanvas.class)).pointerReleased(120, 150);
		assertTrue(Phone.await(IntroCanvas.class) instanceof IntroCanvas);

		midlet.constructorMainApp();
		MenuCanvas menu = (MenuCanvas) Phone.await(MenuCanvas.class);
		// Up from Start wraps to Exit, and fire on Exit ends the MIDlet.
		menu.keyPressed(-1);
		menu.keyPressed(-5);
		assertFalse(Phone.running(midlet));
	}

	@Test
	public void introStartsANewGameEachTime() throws Exception {
		GameCanvas first = Phone.newGame();
		assertEquals(1, ((QuizData) Phone.field(first, "quiz")).questionNumber);
		Hangman.filmGuru.showIntroScreen();
		((IntroCanvas) Phone.await(IntroCanvas.class)).pointerReleased(10, 10);
		GameCanvas second = (GameCanvas) Phone.await(GameCanvas.class);
		assertNotSame(first, second);
	}

	@Test
	public void skipWrapsTheCounterResetsTheScoreAndShowsTheIntro() throws Exception {
		GameCanvas game = Phone.newGame();
		GameCanvas.currentScore = 3;
		// From the last question, the right soft key -7 skips: it wraps the counter to 0, zeroes
		// the score and leaves for the intro.
		QuizData.counter = 49;
		game.keyPressed(-7);
		assertEquals(0, QuizData.counter);
		assertEquals("0", Storage.read("counter"));
		assertTrue(QuizData.quizSource.startsWith(QuizData.quizLines[0]));
		assertEquals(0, GameCanvas.currentScore);
		assertTrue(Phone.await(IntroCanvas.class) instanceof IntroCanvas);
	}

	@Test
	public void sixWrongOrFifteenAnswersEndOnTheResult() throws Exception {
		GameCanvas game = Phone.newGame();
		for (int i = 0; i < 6; i++) {
			Phone.answer(game, false);
			// Each wait lets the ghost clear, because fire is ignored while answeredWrong is set.
			Phone.awaitGhostGone(game);
		}
		((ResultCanvas) Phone.await(ResultCanvas.class)).keyPressed(-5);
		assertTrue(Phone.await(IntroCanvas.class) instanceof IntroCanvas);

		game = Phone.newGame();
		for (int i = 0; i < 15; i++) {
			Phone.answer(game, true);
		}
		assertEquals(15, GameCanvas.currentScore);
		((ResultCanvas) Phone.await(ResultCanvas.class)).pointerReleased(10, 10);
		assertTrue(Phone.await(IntroCanvas.class) instanceof IntroCanvas);
		// The score of 15 is zeroed by ResultCanvas when the tap leaves it.
		assertEquals(0, GameCanvas.currentScore);
	}
}
