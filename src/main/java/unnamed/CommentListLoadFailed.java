package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Posted when the reload throws. It only closes the loading dialog and shows no message.
 */
final class CommentListLoadFailed implements Runnable {
    private CommentListLoader host;

    CommentListLoadFailed(CommentListLoader forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.view).dismiss();
    }
}
