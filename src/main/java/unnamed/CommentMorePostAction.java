/*
 * Runs on the view's handler when a further page comes back with a failed status. It toasts the
 * status message from the stored list result.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentMorePostAction implements Runnable {
    private CommentMoreLoader host;

    CommentMorePostAction(CommentMoreLoader forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        WeShopCommentListView.showToast(this.host.view, WeShopCommentListView.getActivity(this.host.view), WeShopCommentListView.getListResult(this.host.view).status.message);
    }
}
