/*
 * On click, if DensityUtil.checkLogin passes, shows the page's progress dialog and starts a new
 * thread running FavoriteRequestRunnable, which dismisses the dialog when it finishes.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener {
	final WeShopDetailPageView view;

	public FavoriteClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v)
	{
		if (DensityUtil.checkLogin(WeShopDetailPageView.getActivity(view))) {
			WeShopDetailPageView.getProgressDialog(view).show();
			new Thread(new FavoriteRequestRunnable(this)).start();
		}
	}
}
