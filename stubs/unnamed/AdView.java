/*
 * Stand-in for the ad service's ad view (not the real ad SDK). There is no ad server, so every
 * request answers "no ad": the listener loads its default ad at once.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

public class AdView {

	public AdView(MIDlet midlet, String spotId, int width, int height, AdListener listener) {
		listener.loadDefaultAd();
	}
}
