/*
 * Reaches the activity, the comment id and the list view through the click listener that created
 * it. It hands the reply to CommentDeleteFailed or CommentDeleteAnimation by posting to the list's
 * handler.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Deletes the comment by id off the UI thread. Success posts a fade-out and removal, failure posts
 * the server message, and exceptions are only logged.
 */
final class CommentDeleteTask implements Runnable {
    final CommentDeleteClick owner;

    CommentDeleteTask(CommentDeleteClick deleteClick) {
        this.owner = deleteClick;
    }

    @Override
    public final void run() {
        try {
            // This network call blocks, which is why the task runs on its own thread.
            ActionItemGroup result = ImageUtils.deleteComment(this.owner.adapter.activity, this.owner.comment.commentId);
            if (!result.success) {
                WeShopCommentListView.getHandler(this.owner.adapter.owner).post(new CommentDeleteFailed(this, result));
            } else {
                WeShopCommentListView.getHandler(this.owner.adapter.owner).post(new CommentDeleteAnimation(this));
            }
        } catch (Exception e) {
            // On an exception the list and the row stay untouched, and nothing is shown to the
            // reader.
            e.printStackTrace();
        }
    }
}
