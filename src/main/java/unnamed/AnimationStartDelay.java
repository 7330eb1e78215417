/*
 * A Runnable that holds the panel animation listener; when it runs, it reaches through that
 * listener's panel to make the toggle button visible.
 */
package unnamed;

import android.view.View;

/**
 * Shows the panel's close area once the expand animation has run.
 */
final class AnimationStartDelay implements Runnable {
	private PanelAnimationListener listener;

	AnimationStartDelay(PanelAnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		this.listener.panel.toggleButton.setVisibility(View.VISIBLE);
	}
}
