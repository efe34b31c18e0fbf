package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Hangman extends MIDlet {

	// The menu canvas shown when the main application starts
	private MenuCanvas menuCanvas;
	public static Hangman filmGuru;

	static Hashtable configHashTable;
	static boolean isStartInstanceRunning;

	protected void destroyApp(boolean unconditional) {
	}

	protected void pauseApp() {

		// Pause events before the main app has started are ignored, so pauseMainApp only ever sees
		// a running main app.
		if (!VservManager.startMainApp)
			return;

		pauseMainApp();
	}

	protected void pauseMainApp() {
	}

	protected void startApp() {
		// Once VservManager.startMainApp is set, a resume goes straight to the main app and the
		// start-display is not built again.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		// Repeated startApp calls during the start-display return here, so at most one
		// start-display VservManager is created per run.
		if (isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;

		// Add Key-Value pair in configHashTable to specify parameters for Ad
		// serving, start-display.

		configHashTable = new Hashtable();

		configHashTable.put("staticAdOnlyOnFailure", "false");

		// Template of the start-display
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");

		configHashTable.put("zoneId", "YOUR_ZONE_ID");

		configHashTable.put("viewMandatory", "true");

		configHashTable.put("staticAdPosition", "0");

		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");

		// Supported screen types separated by '|' character.
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");

		configHashTable.put("showAds", "true");

		new VservManager(this, configHashTable).showAtStart();
		return;
	}

	// Starts the main application with the menu canvas
	public void constructorMainApp() {

		// The static reference is set before MenuCanvas is built, so code reached from that
		// constructor can already use Hangman.filmGuru.
		filmGuru = this;

		menuCanvas = new MenuCanvas(this);

		Display.getDisplay(this).setCurrent(menuCanvas);

	}

	// The Main application's methods

	// This will be called just before the main application is started.
	protected void startMainApp() {
	}

	// Shows the intro screen.
	final void showIntroScreen() {

		IntroCanvas introCanvas = new IntroCanvas(this);

		// show the intro screen
		Display.getDisplay(this).setCurrent(introCanvas);

	}

	// Shows the result screen.
	final void showResultScreen() {

		// passing itself as a reference

		ResultCanvas resultCanvas = new ResultCanvas(this);

		// show the result screen
		Display.getDisplay(this).setCurrent(resultCanvas);

		System.out.println("Start Result Screen");

	}

	public void iOpenUrl(String uri) {

		System.out.println("oepn URL" + uri);
		// Any failure of platformRequest, including a null or malformed URI, is swallowed and the
		// current screen stays up.
		try {

			platformRequest(uri);
		} catch (Exception e) {
		}

	}

}
