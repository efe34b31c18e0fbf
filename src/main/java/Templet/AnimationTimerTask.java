package Templet;

import java.util.TimerTask;

/**
 * Counts the ghost's frames after a wrong answer and ends the wrong-answer state once the ghost
 * has risen off the top.
 */
final class AnimationTimerTask extends TimerTask {

	private GameCanvas canvas;

	AnimationTimerTask(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.tickAnimation();
		if (canvas.animationTick >= canvas.ghostSteps) {
			// The ghost is reset before fire is let through again.
			canvas.animationTick = 0;
			canvas.ghostY = canvas.screenHeight;
			canvas.answeredWrong = false;
		}
	}
}
