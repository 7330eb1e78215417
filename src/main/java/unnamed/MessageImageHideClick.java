/*
 * Closes the image preview by sliding the panel up one screen height over 500 ms. The panel is set
 * GONE in the same call that starts the slide, without waiting for the animation to end.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageImageHideClick implements View.OnClickListener {
	
	private MessageImageClick click;
	
	MessageImageHideClick(MessageImageClick click) {
		this.click = click;
	}

	@Override
	public final void onClick(View view) {
		TranslateAnimation ta = new TranslateAnimation(0, 0, 0, click.adapter.activity.screenHeight * -1);
		ta.setDuration(500);
		WeShopMessageHistroyListView.getPreviewPanel(click.adapter.listView).startAnimation(ta);
		WeShopMessageHistroyListView.getPreviewPanel(click.adapter.listView).setVisibility(View.GONE);
	}
}
