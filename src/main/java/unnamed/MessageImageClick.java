/*
 * On a tap on a message thumbnail, finds the history view's image entry whose id equals the
 * message's imageId and shows it in the preview panel. The preview is sized to a square three
 * fifths of the screen width, filled from that entry's url, name and detail text, then slid down
 * from above the screen over 500 ms. The close button gets a new MessageImageHideClick on each
 * opening, which slides the panel back out.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageImageClick implements View.OnClickListener {
	
	/**
	 * Read by MessageImageAnimListener and MessageImageHideClick to reach the activity and the
	 * history view.
	 */
	final MessageHistoryAdapter adapter;
	
	private MessageHistoryItem message;
	
	MessageImageClick(MessageHistoryAdapter adapter, MessageHistoryItem message) {
		this.adapter = adapter;
		this.message = message;
	}
	
	@Override
	public final void onClick(View v) {
		//Show image
		if (WeShopMessageHistroyListView.getImages(adapter.listView) != null) {
			for (Object item : WeShopMessageHistroyListView.getImages(adapter.listView)) {
				MessageImage image = (MessageImage) item;
				if (image.id == message.imageId) {
					// E.g. a 1080 px wide screen gives a 648 by 648 preview, and the image url is
					// built for the same size.
					int width = adapter.activity.screenWidth * 3 / 5;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().width = width;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().height = width;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).setScaleType(ImageView.ScaleType.FIT_XY);
					adapter.activity.imageLoader.displayImage(adapter.activity, ImageUtils.buildUrl(adapter.activity, image.url, width, width), WeShopMessageHistroyListView.getPreviewImage(adapter.listView), adapter.activity.defaultImage, width, width, null, 0);
					WeShopMessageHistroyListView.getPreviewTitle(adapter.listView).setText(image.name);
					WeShopMessageHistroyListView.getPreviewDetail(adapter.listView).setText(image.detail.getText());
					WeShopMessageHistroyListView.getPreviewPanel(adapter.listView).setVisibility(View.VISIBLE);
					// Starts one screen height above its place and ends at its laid-out position;
					// the panel is made visible just before so the slide can be seen.
					TranslateAnimation ta = new TranslateAnimation(0, 0, adapter.activity.screenHeight * -1, 0);
					ta.setAnimationListener(new MessageImageAnimListener(this));
					ta.setDuration(500);
					WeShopMessageHistroyListView.getPreviewPanel(adapter.listView).startAnimation(ta);
					WeShopMessageHistroyListView.getPreviewClose(adapter.listView).setOnClickListener(new MessageImageHideClick(this));
					break;
				}
			}
		}
	}
}
