/*
 * Checks login through DensityUtil.checkLogin. When that check fails, the click does nothing and
 * no dialog shows.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Posts the typed comment on a worker thread once login is confirmed. That worker dismisses the
 * progress dialog.
 */
public final class CommentSendClickListener implements View.OnClickListener {
	final WeShopDetailPageView view;

	public CommentSendClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v)
	{
		if (DensityUtil.checkLogin(WeShopDetailPageView.getActivity(view))) {
			// The dialog is shown before the thread starts, so it is up while the request runs.
			WeShopDetailPageView.getProgressDialog(view).show();
			new Thread(new CommentSendRunnable(this)).start();
		}
	}
}
