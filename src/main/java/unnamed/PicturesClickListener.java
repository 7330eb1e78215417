/*
 * On click, starts BaseActivity with the detail's picture list under Pictures and a new ActionItem
 * under ActionItem. Only that ActionItem's type field is set here, to 200002.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopDetailPageView;

public final class PicturesClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public PicturesClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), BaseActivity.class);
		intent.putExtra("Pictures", WeShopDetailPageView.getDetail(view).pictureList);
		ActionItem action = new ActionItem();
		action.type = 200002;
		intent.putExtra("ActionItem", action);
		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}
}
