/*
 * Serves as both the click listener and the end-of-list callback of one WeShopCommentListView. It
 * changes the view's mode, page and loading flag, then starts loader threads.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

/**
 * The comment list's own actions: the mode icon switches between all comments and the reader's,
 * the send button posts the typed comment, and the end of the list loads the next page.
 */
public final class CommentListActions implements View.OnClickListener, Runnable {
	private WeShopCommentListView view;

	public CommentListActions(WeShopCommentListView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.comment_send) {
			new Thread(new CommentSubmitTask(this.view)).start();
			return;
		}
		// Any view other than the send button is taken as the mode icon.
		WeShopCommentListView.setAllComments(this.view, !WeShopCommentListView.isAllComments(this.view));
		// Switching mode restarts at page 1 and shows the loading dialog before CommentListLoader
		// runs.
		WeShopCommentListView.setPage(this.view, 1);
		WeShopCommentListView.getLoadingDialog(this.view).show();
		new Thread(new CommentListLoader(this.view)).start();
	}

	/** The next page, unless one is loading. */
	@Override
	public final void run() {
		if (!WeShopCommentListView.isLoading(this.view)) {
			// The flag is set before the page is bumped, so a second call during a load neither
			// advances the page nor starts another loader.
			WeShopCommentListView.setLoading(this.view, true);
			WeShopCommentListView.setPage(this.view, WeShopCommentListView.getPage(this.view) + 1);
			new Thread(new CommentMoreLoader(this.view)).start();
		}
	}
}
