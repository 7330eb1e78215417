/*
 * Runs on the view's handler when posting a comment gets a failed status, and toasts the server's
 * message. The input text is left as it was.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentSubmitFailed implements Runnable {
    private CommentSubmitTask host;
    private CommentPostResponse result;

    CommentSubmitFailed(CommentSubmitTask forward, CommentPostResponse response) {
        this.host = forward;
        this.result = response;
    }

    @Override
    public final void run() {
        WeShopCommentListView.showToast(this.host.view, WeShopCommentListView.getActivity(this.host.view), this.result.status.message);
    }
}
