/*
 * Tracks the category panel's expand animation. On start it marks the panel as sliding and posts a
 * follow-up task on the owner's handler 400 ms later, the same length as the expand animation. On
 * end it marks the panel expanded and no longer sliding, flags that expand and collapse check.
 */
package unnamed;

import android.view.animation.Animation;

import kjt.client3581585.view.WeShopShopHomeView;

final class PanelAnimationListener implements Animation.AnimationListener
{
	final ShopCategoryPanel panel;

	PanelAnimationListener(ShopCategoryPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void onAnimationStart(Animation anim)
	{
		this.panel.slidingState = true;
		WeShopShopHomeView.getHandler(this.panel.owner).postDelayed(new AnimationStartDelay(this), 400L);
	}

	@Override
	public final void onAnimationRepeat(Animation anim)
	{
	}

	@Override
	public final void onAnimationEnd(Animation anim)
	{
		this.panel.expandedState = true;
		this.panel.slidingState = false;
	}
}
