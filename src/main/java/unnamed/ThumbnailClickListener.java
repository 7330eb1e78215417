/*
 * Opens the writer's home page as an action of type 200009, built with the comment's user id.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Opens the home page of a comment's writer.
 */
final class ThumbnailClickListener implements View.OnClickListener {
	private DetailItemAdapter adapter;
	private ItemComment item;

	ThumbnailClickListener(DetailItemAdapter adapter, ItemComment item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// A user id of 0 or less does nothing.
		if (this.item.userId > 0) {
			ActionItem actionItem = new ActionItem();
			actionItem.type = 200009;
			// For example, user id 42 gives "&hpUid=42".
			actionItem.url = "&hpUid=" + this.item.userId;
			ActionDispatcher.dispatch(WeShopDetailPageView.getActivity(this.adapter.view), actionItem, null);
		}
	}
}
