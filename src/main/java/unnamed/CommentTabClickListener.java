/*
 * Sets the view's mode to the tab's number, attaches that mode's adapter and resizes the list to
 * its rows. Only then does it decide whether to load.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Shows a post's comment list 1 (comments) or 2 (likes); a list not loaded yet loads its first page.
 */
final class CommentTabClickListener implements View.OnClickListener {
	private WeiboDetailPageView view;
	private byte mode;

	CommentTabClickListener(WeiboDetailPageView view, byte mode) {
		this.view = view;
		this.mode = mode;
	}

	@Override
	public final void onClick(View v) {
		WeiboDetailPageView.setState(view, mode);
		// Mode 2 uses the peer adapter, and any other mode uses the owner adapter.
		CommentAdapter adapter = mode == 2 ? WeiboDetailPageView.getPeerCallback(view) : WeiboDetailPageView.getOwnerCallback(view);
		WeiboDetailPageView.getCommentList(view).setAdapter(adapter);
		view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(view));
		// A list holding only the footer row counts as not loaded, so the refresh task runs. That
		// task reads the mode set above.
		if (adapter.items.size() == 1 && adapter.items.get(0) instanceof CommentHeaderItem) {
			WeiboDetailPageView.getProgressDialog(view).show();
			new Thread(WeiboDetailPageView.getRefreshTask(view)).start();
		}
	}
}
