/*
 * Tracks the menu-hide animation on a BaseMenuBar. It holds the animating flag while the animation
 * runs, then records that the menu is hidden.
 */
package unnamed;

import android.view.animation.Animation;

import kjt.client3581585.view.BaseMenuBar;

public final class HideMenuAnimationListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;

	public HideMenuAnimationListener(BaseMenuBar faceActivity) {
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
		// The hidden state is recorded before the animating flag is cleared, so the flag never
		// drops while the old shown state is still set.
		BaseMenuBar.setMenuShown(menuBar, false);
		BaseMenuBar.setAnimating(menuBar, false);
	}
}
