/*
 * Shows a two-entry menu over the background and acts on the chosen entry. Keys move the highlight
 * with wrap-around, and fire picks the highlighted entry; a tap picks the entry under it at once.
 * pickEntry either asks the MIDlet for the intro screen or hands a settings table to the
 * end-display manager, whose showAtEnd ends the MIDlet.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu: "Start" opens the intro screen, "Exit" ends the MIDlet through the end-display.
 */
public final class MenuCanvas extends Canvas {

	// The menu button GameCanvas draws in its bottom right corner
	static Image menuImage;

	static {
		try {
			menuImage = Image.createImage("/res/menu.png");
		} catch (IOException e) {
			System.out.println("MENU LOADING IMAGE ERROR");
		}
	}

	private String[] entries = { "Start", "Exit" };
	private int selectedEntry = 0;
	private int entryHeight = 30;

	private Hangman hangmanApp;
	private Image backgroundImage;

	private Font largeFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_SMALL);

	public MenuCanvas(Hangman app) {
		setFullScreenMode(true);
		hangmanApp = app;
		try {
			backgroundImage = Image.createImage("/res/background.png");
		} catch (IOException e) {
			System.out.println("MENU LOADING IMAGE ERROR");
		}
	}

	public final void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(backgroundImage, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);

		g.setFont(largeFont);
		for (int i = 0; i < entries.length; i++) {
			// Entries stack down from the vertical middle, entryHeight pixels apart. On a 288-high
			// screen Start spans y 144 to 173 and Exit spans 174 to 203.
			int y = getHeight() / 2 + i * entryHeight;
			// The selected entry gets the yellow band GameCanvas uses for the ad strip
			if (i == selectedEntry) {
				g.setColor(246, 234, 46);
				g.fillRect(0, y, getWidth(), entryHeight - 2);
			}
			g.setColor(255, 0, 0);
			// The text is centred in its band by offsetting it by half the spare height, (30 -
			// font height) / 2.
			g.drawString(entries[i], getWidth() / 2, y
					+ (entryHeight - largeFont.getHeight()) / 2, Graphics.TOP
					| Graphics.HCENTER);
		}
	}

	protected final void keyPressed(int keyCode) {
		switch (keyCode) {
		case -1:
			// Adding entries.length before subtracting keeps the value non-negative. Up from entry
			// 0 gives (0 + 2 - 1) % 2 = 1, which wraps to Exit.
			selectedEntry = (selectedEntry + entries.length - 1) % entries.length;
			break;
		case -2:
			selectedEntry = (selectedEntry + 1) % entries.length;
			break;
		case -5:
			pickEntry();
		}
		// Repaint runs after every key, including after pickEntry has switched screens.
		repaint();
	}

	protected final void pointerReleased(int x, int y) {
		int entry = (y - getHeight() / 2) / entryHeight;
		// The y check is needed because integer division truncates toward zero. A tap a little
		// above the middle, such as y 130 on a 288-high screen, gives (130 - 144) / 30 = 0 and
		// would otherwise pick Start.
		if (y >= getHeight() / 2 && entry < entries.length) {
			selectedEntry = entry;
			pickEntry();
		}
	}

	private void pickEntry() {
		if (selectedEntry == 0) {
			hangmanApp.showIntroScreen();
			return;
		}

		// The end-display gets the settings GameCanvas hands to it.
		Hashtable configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("showAds", "true");

		new VservManager(hangmanApp, configHashTable).showAtEnd();
	}
}
