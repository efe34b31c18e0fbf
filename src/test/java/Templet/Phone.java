package Templet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/**
 * Test harness: runs the MIDlet in MicroEmulator's headless phone inside the test JVM.
 */
final class Phone {

	// Every URI handed to platformRequest; the host refuses those that start with "refused:".
	static Vector requests = new Vector();

	// Starts the MIDlet, unless it is running, and waits for it to be set up.
	static synchronized Hangman start() throws Exception {
		if (Hangman.filmGuru == null || MIDletBridge.getCurrentMIDlet() != Hangman.filmGuru) {
			VservManager.startMainApp = false;
			Hangman.isStartInstanceRunning = false;
			Hangman.filmGuru = null;
			Headless.main(new String[] { "--resizableDevice", "240", "288", "--rms", "memory",
					"--appclassloader", "system", "Templet.Hangman" });
			MicroEmulator host = MIDletBridge.getMicroEmulator();
			MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
					Phone.class.getClassLoader(), new Class[] { MicroEmulator.class }, (p, m, args) -> {
						if (m.getName().equals("platformRequest")) {
							requests.addElement(args[0]);
							if (String.valueOf(args[0]).startsWith("refused:"))
								throw new IllegalArgumentException("refused");
						}
						return m.invoke(host, args);
					}));
			for (int i = 0; i < 100 && Hangman.filmGuru == null; i++) {
				Thread.sleep(50);
			}
		}
		return Hangman.filmGuru;
	}

	static boolean running(Hangman midlet) {
		return MIDletBridge.getCurrentMIDlet() == midlet;
	}

	static Displayable current() {
		return Display.getDisplay(Hangman.filmGuru).getCurrent();
	}

	// Waits for the display to show a screen of the given class, and gives it.
	static Displayable await(Class screen) throws InterruptedException {
		for (int i = 0; i < 100 && !screen.isInstance(current()); i++) {
			Thread.sleep(20);
		}
		return current();
	}

	// Starts a new game the way the player does: intro screen, then fire.
	static GameCanvas newGame() throws Exception {
		start().showIntroScreen();
		((IntroCanvas) await(IntroCanvas.class)).keyPressed(-5);
		GameCanvas game = (GameCanvas) await(GameCanvas.class);
		// Taps need the grid's position, which the first paint sets.
		for (int i = 0; i < 100 && ((Integer) field(game, "radioTopY")).intValue() == 200; i++) {
			Thread.sleep(20);
		}
		// The ghost is gone after one tick of AnimationTimerTask.
		game.ghostSteps = 1;
		return game;
	}

	// Moves from the first answer to the right or a wrong one and fires.
	static void answer(GameCanvas game, boolean right) {
		int cell = Integer.parseInt(QuizData.quizLines[5]);
		if (!right)
			cell = cell % 4 + 1;
		for (int i = 1; i < cell; i++) {
			game.keyPressed(-2);
		}
		game.keyPressed(-5);
	}

	static void awaitGhostGone(GameCanvas game) throws InterruptedException {
		for (int i = 0; i < 100 && game.answeredWrong; i++) {
			Thread.sleep(20);
		}
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
