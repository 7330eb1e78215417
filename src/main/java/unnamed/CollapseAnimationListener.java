/*
 * Marks the panel as sliding while the collapse runs. When it ends, the panel is neither sliding
 * nor expanded.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Listener for the collapse animation that keeps the panel's sliding and expanded flags.
 */
final class CollapseAnimationListener implements Animation.AnimationListener {
	private ShopCategoryPanel panel;

	CollapseAnimationListener(ShopCategoryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onAnimationStart(Animation anim) {
		this.panel.slidingState = true;
	}

	@Override
	public final void onAnimationRepeat(Animation anim) {
	}

	@Override
	public final void onAnimationEnd(Animation anim) {
		// Both flags are cleared only at the end, so the panel still counts as expanded while the
		// animation plays.
		this.panel.expandedState = false;
		this.panel.slidingState = false;
	}
}
