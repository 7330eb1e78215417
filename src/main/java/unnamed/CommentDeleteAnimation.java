/*
 * Runs on the list view's handler after the server accepts a delete. It reaches the list and the
 * row position through the delete task and its click listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Fades the deleted row out over 500 ms before removing it from the list.
 */
final class CommentDeleteAnimation implements Runnable {
    final CommentDeleteTask host;

    CommentDeleteAnimation(CommentDeleteTask forward) {
        this.host = forward;
    }

    @Override
    public final void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        // An off-screen row takes the same end-of-animation path as a row that fades out, so both
        // lead to the same removal step.
        alphaAnimation.setAnimationListener(new CommentRemoveListener(this));
        // Child index is the adapter position minus the first visible position. For example,
        // position 7 with row 5 at the top is child 2. A row scrolled off screen has no child and
        // is removed at once.
        View row = WeShopCommentListView.getListView(this.host.owner.adapter.owner).getChildAt(this.host.owner.position - WeShopCommentListView.getListView(this.host.owner.adapter.owner).getFirstVisiblePosition());
        if (row == null) {
            // Calling onAnimationEnd directly runs that end step at once, without waiting the 500
            // ms.
            new CommentRemoveListener(this).onAnimationEnd(alphaAnimation);
        } else {
            row.startAnimation(alphaAnimation);
        }
    }
}
