/*
 * Built by CommentDeleteTask with the server's reply and posted to the list's handler, so the
 * toast is raised on that handler's thread. It reads only the reply's message.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Runs on the handler when the delete is rejected. Shows the returned message through the list
 * view.
 */
final class CommentDeleteFailed implements Runnable {
    private CommentDeleteTask host;
    private ActionItemGroup result;

    CommentDeleteFailed(CommentDeleteTask forward, ActionItemGroup apiResult) {
        this.host = forward;
        this.result = apiResult;
    }

    @Override
    public final void run() {
        WeShopCommentListView.showToast(this.host.owner.adapter.owner, this.host.owner.adapter.activity, this.result.message);
    }
}
