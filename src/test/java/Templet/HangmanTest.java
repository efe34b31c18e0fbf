/*
 * Tests the MIDlet's start and pause cycle and its URL opening under the Phone harness.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class HangmanTest {

	@Test
	public void startEndsOnTheMenu() throws Exception {
		// A fresh start: end a MIDlet that an earlier test left running.
		if (Hangman.filmGuru != null)
			Hangman.filmGuru.notifyDestroyed();
		Hangman midlet = Phone.start();
		assertTrue(Phone.await(MenuCanvas.class) instanceof MenuCanvas);
		assertSame(midlet, Hangman.filmGuru);
		// startMainApp is set by showAtStart, so true shows the start path reached the main app.
		assertTrue(VservManager.startMainApp);
	}

	@Test
	public void laterStartsAndPausesKeepTheScreen() throws Exception {
		Hangman midlet = Phone.start();
		midlet.showIntroScreen();
		Displayable intro = Phone.await(IntroCanvas.class);
		midlet.pauseApp();
		midlet.startApp();
		// The sleep gives any screen switch time to happen before the check that the intro is
		// still current.
		Thread.sleep(200);
		assertSame(intro, Phone.current());

		// A second startApp while the start-display runs builds nothing.
		VservManager.startMainApp = false;
		try {
			midlet.startApp();
			midlet.pauseApp();
		} finally {
			// Restoring the flag in finally keeps later tests on the normal start path even if
			// startApp throws.
			VservManager.startMainApp = true;
		}
		Thread.sleep(200);
		assertSame(intro, Phone.current());
	}

	@Test
	public void refusedUrlLeavesTheScreen() throws Exception {
		Hangman midlet = Phone.start();
		Displayable screen = Phone.current();
		midlet.iOpenUrl("refused:nowhere");
		// The harness throws for "refused:" URIs, yet it records the request and the screen stays.
		assertEquals("refused:nowhere", Phone.requests.lastElement());
		assertSame(screen, Phone.current());
	}
}
