/*
 * Runs on the comment list's handler after the server accepts an approval. It closes the loading
 * dialog, raises the shown approval count and toasts the server's message.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

final class CommentApproveSuccess implements Runnable {
    private CommentApproveTask host;
    private ActionItemGroup result;

    CommentApproveSuccess(CommentApproveTask forward, ActionItemGroup apiResult) {
        this.host = forward;
        this.result = apiResult;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getLoadingDialog(this.host.host.adapter.owner).dismiss();
        // The count is raised locally by one, not reloaded. For example, 4 becomes 5 and the row
        // reads the like label, a space, then 5.
        this.host.host.comment.approvalCount = this.host.host.comment.approvalCount + 1;
        this.host.host.holder.approvalCount.setText(String.valueOf(this.host.host.adapter.activity.getResources().getString(R.string.k_like_comment)) + " " + this.host.host.comment.approvalCount);
        Toast.makeText(this.host.host.adapter.owner.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
    }
}
