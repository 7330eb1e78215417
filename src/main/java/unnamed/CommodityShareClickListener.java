/*
 * Builds the share intent from the holder's detail view and its parsed commodity, then starts
 * ShareActivity from that view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ShareActivity;
import kjt.client3581585.view.CommodityDetailPageView;

/**
 * Opens ShareActivity with the detail page's action item, the commodity title and its first image.
 */
final class CommodityShareClickListener implements View.OnClickListener {

	private CommodityBindUiTask holder;

	CommodityShareClickListener(CommodityBindUiTask holder) {
		this.holder = holder;
	}
	@Override
	public final void onClick(View v) {
		// The same activity serves as the intent's context and, below, as the one that starts it.
		// Both come from the holder's view at click time. The holder's info.commodity must be
		// non-null by the time of a tap.
		Intent intent = new Intent(CommodityDetailPageView.getActivity(this.holder.view), ShareActivity.class);
		intent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(this.holder.view));
		intent.putExtra("Title", this.holder.info.commodity.title);
		// An empty imageUrls array sends an empty ImageURL extra instead of failing on index 0.
		intent.putExtra("ImageURL", (this.holder.info.commodity.imageUrls.length > 0) ? this.holder.info.commodity.imageUrls[0]
				: "");
		CommodityDetailPageView.getActivity(this.holder.view).startActivity(intent);
	}

}
