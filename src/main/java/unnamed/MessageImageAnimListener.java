/*
 * Turns the history view's preview arrow while the image preview slides in: to 180 degrees when
 * the animation starts and to 360 when it ends. Rotation is applied only on Honeycomb (API 11) and
 * later, since View.setRotation does not exist before that level.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageImageAnimListener implements Animation.AnimationListener {
	
	private MessageImageClick click;
	
	MessageImageAnimListener(MessageImageClick click) {
		this.click = click;
	}
	

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			WeShopMessageHistroyListView.getPreviewArrow(click.adapter.listView).setRotation(360);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			WeShopMessageHistroyListView.getPreviewArrow(click.adapter.listView).setRotation(180);
		}
	}
}
