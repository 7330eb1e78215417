/*
 * Starts ShareActivity with the detail item's title, its first picture as ImageURL when any exist,
 * and the page's share action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ShareActivity;
import kjt.client3581585.view.WeShopDetailPageView;

public final class ShareClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public ShareClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), ShareActivity.class);
		intent.putExtra("Title", WeShopDetailPageView.getDetail(view).item.title);
		// With no pictures, ImageURL is left out of the intent rather than set to an empty value.
		if (WeShopDetailPageView.getDetail(view).item.pictures.size() > 0) intent.putExtra("ImageURL", (String)WeShopDetailPageView.getDetail(view).item.pictures.get(0));
		// Description is always the literal text description, not a value taken from the item.
		intent.putExtra("Description", String.valueOf("description"));
		intent.putExtra("ActionItem", WeShopDetailPageView.getShareAction(view));
		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}
}
