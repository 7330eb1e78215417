/*
 * Tracks the menu-show animation on a BaseMenuBar. It raises the animating flag at the start, then
 * marks the menu shown before clearing the flag at the end.
 */
package unnamed;

import android.view.animation.Animation;

import kjt.client3581585.view.BaseMenuBar;

public final class ShowMenuAnimationListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;

	public ShowMenuAnimationListener(BaseMenuBar faceActivity) {
		menuBar = faceActivity;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Setting shown before clearing animating keeps the two flags from briefly reading as idle
		// and hidden.
		BaseMenuBar.setMenuShown(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}
}
