package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

/**
 * Runs on the view's handler after a successful reload. Closes the dialog, sets the mode icon and
 * redraws the rows.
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
        WeShopCommentListView.getCommentAdapter(this.host.view).notifyDataSetChanged();
    }
}
