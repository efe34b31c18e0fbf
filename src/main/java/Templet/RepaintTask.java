package Templet;

/**
 * Repaints the game screen every 100 ms, which drives the answer scrolling and the rising ghost.
 */
final class RepaintTask implements Runnable {

	private GameCanvas canvas;

	RepaintTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		while (true) {
			canvas.repaintScreen();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
