/*
 * Runs on the comment list's handler when the approval request throws. It only closes the loading
 * dialog opened by CommentApproveClick and shows no message.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentApproveError implements Runnable {
    private CommentApproveTask host;

    CommentApproveError(CommentApproveTask forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.host.adapter.owner).dismiss();
    }
}
