/*
 * Runs on the view's handler when loading a further comment page throws, and toasts the
 * exception's own message.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentMoreError implements Runnable {
    private CommentMoreLoader host;
    private Exception error;

    CommentMoreError(CommentMoreLoader forward, Exception exc) {
        this.host = forward;
        this.error = exc;
    }

    @Override
    public final void run() {
        WeShopCommentListView.showToast(this.host.view, WeShopCommentListView.getActivity(this.host.view), this.error.getMessage());
    }
}
