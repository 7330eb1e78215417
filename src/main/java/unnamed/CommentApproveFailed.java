/*
 * Runs on the comment list's handler when the server rejects an approval. It closes the loading
 * dialog and leaves the comment's count unchanged.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentApproveFailed implements Runnable {
    private CommentApproveTask host;
    private ActionItemGroup result;

    CommentApproveFailed(CommentApproveTask forward, ActionItemGroup apiResult) {
        this.host = forward;
        this.result = apiResult;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.host.adapter.owner).dismiss();
        // The toast text is the status message from the server's StatusInfo.
        Toast.makeText(this.host.host.adapter.owner.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
    }
}
