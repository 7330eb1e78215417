/*
 * Dispatches the author's action through ActionDispatcher with the adapter's activity. If the
 * author has no action, the click does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Opens the page of a comment's author, when the reply gives one.
 */
final class CommentImageClickListener implements View.OnClickListener {
	private CommentAdapter adapter;
	private CommentItem item;

	CommentImageClickListener(CommentAdapter adapter, CommentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if (item.user.action != null) {
			ActionDispatcher.dispatch(adapter.activity, item.user.action, null);
		}
	}
}
