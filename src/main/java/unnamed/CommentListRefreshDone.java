package unnamed;

import java.util.Iterator;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

/**
 * Runs on the view's handler after a successful reload. Closes the dialog, sets the mode icon,
 * puts the loaded comments in the list and redraws the rows.
 */
final class CommentListRefreshDone implements Runnable {
    private CommentListLoader host;

    CommentListRefreshDone(CommentListLoader forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.view).dismiss();
        // The icon follows the mode the loader used: comment_all for all comments, comment_wait
        // for the user's own.
        if (WeShopCommentListView.isAllComments(this.host.view)) {
            WeShopCommentListView.getLoadingIcon(this.host.view).setImageDrawable(WeShopCommentListView.getActivity(this.host.view).getResources().getDrawable(R.drawable.comment_all));
        } else {
            WeShopCommentListView.getLoadingIcon(this.host.view).setImageDrawable(WeShopCommentListView.getActivity(this.host.view).getResources().getDrawable(R.drawable.comment_wait));
        }
        // The loaded items replace the comments here, on the UI thread, where the list reads them.
        WeShopCommentListView.getComments(this.host.view).clear();
        Iterator it = this.host.result.items.iterator();
        while (it.hasNext()) {
            WeShopCommentListView.getComments(this.host.view).add((ItemComment) it.next());
        }
        WeShopCommentListView.getCommentAdapter(this.host.view).notifyDataSetChanged();
    }
}
