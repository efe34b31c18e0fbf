/*
 * Stand-in for the ad service's listener interface (not the real ad SDK): the two callbacks that
 * GameCanvas implements.
 */
package unnamed;

import java.util.Vector;

public interface AdListener {

	// Element 0 is the ad's Image, element 1 its URL.
	void setAdData(Vector ad);

	void loadDefaultAd();
}
