/*
 * Wraps a ShakeReaction for the view. start posts this runnable to the view's handler, so shake
 * runs on that handler's thread, and each start queues one more run.
 */
package unnamed;

import kjt.client3581585.view.CShakeView;

/**
 * Runs a shake on the screen's thread: the sound, and a new item or the current one again.
 */
public final class Shaker implements Runnable {
	private final CShakeView view;
	private final ShakeReaction controller;

	public Shaker(CShakeView view) {
		this.view = view;
		controller = new ShakeReaction(view);
	}

	public void start() {
		CShakeView.getHandler(view).post(this);
	}

	@Override
	public void run() {
		controller.shake();
	}
}
