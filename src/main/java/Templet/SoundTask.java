package Templet;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Plays /beep.wav once as the game screen opens, and closes each beep's player once it ends.
 */
final class SoundTask implements Runnable, PlayerListener {

	private GameCanvas canvas;

	SoundTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		try {
			Player player = Manager.createPlayer(canvas.getClass()
					.getResourceAsStream("/beep.wav"), "audio/x-wav");
			player.addPlayerListener(this);
			player.start();
		} catch (Exception e) {
			System.out.println("CANNOT PLAY THE FILE");
		}
	}

	public void playerUpdate(Player player, String event, Object eventData) {
		if (PlayerListener.END_OF_MEDIA.equals(event))
			player.close();
	}
}
