/*
 * Removes a deleted comment from the list once its row animation ends. It then tells the adapter
 * to redraw.
 */
package unnamed;

import android.view.animation.Animation;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentRemoveListener implements Animation.AnimationListener {
    private CommentDeleteAnimation host;

    CommentRemoveListener(CommentDeleteAnimation forward) {
        this.host = forward;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The removal waits for onAnimationEnd, so the row keeps its data while it animates.
        // List.remove drops the first entry equal to the comment.
        WeShopCommentListView.getComments(this.host.host.owner.adapter.owner).remove(this.host.host.owner.comment);
        WeShopCommentListView.getCommentAdapter(this.host.host.owner.adapter.owner).notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
