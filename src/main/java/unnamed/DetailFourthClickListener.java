/*
 * Click listener that dispatches the detail page's fourth action, read from the bound view, with
 * the bound activity as context and null as the third argument.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CommodityDetailPageView;

final class DetailFourthClickListener implements View.OnClickListener {

	private CommodityBindUiTask holder;

	DetailFourthClickListener(CommodityBindUiTask holder) {
		this.holder = holder;
	}
	@Override
	public final void onClick(View v) {
		ActionDispatcher
				.dispatch(this.holder.activity, CommodityDetailPageView.getFourthAction(this.holder.view), null);
	}

}
