package Templet;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays /beep.wav once as the game screen opens.
 */
final class SoundTask implements Runnable {

	private GameCanvas canvas;

	SoundTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		try {
			Player player = Manager.createPlayer(canvas.getClass()
					.getResourceAsStream("/beep.wav"), "audio/x-wav");
			player.start();
		} catch (Exception e) {
			System.out.println("CANNOT PLAY THE FILE");
		}
	}
}
