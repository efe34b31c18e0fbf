/*
 * Stand-in for the ad service's start- and end-display manager (not the real ad SDK). It shows no
 * display and reads no settings: at the start it hands over to the main app, at the end it ends
 * the MIDlet.
 */
package Templet;

import java.util.Hashtable;

public class VservManager {

	static boolean startMainApp;

	private Hangman midlet;

	public VservManager(Hangman midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.startMainApp();
		midlet.constructorMainApp();
	}

	public void showAtEnd() {
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
