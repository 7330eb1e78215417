/*
 * Runs on the view's handler after a comment is posted. It hides the keyboard, empties the input,
 * restores the background set by CommentReplyClick, and shows the new comment.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

final class CommentSubmitSuccess implements Runnable {
    private CommentSubmitTask host;
    private CommentPostResponse result;

    CommentSubmitSuccess(CommentSubmitTask forward, CommentPostResponse response) {
        this.host = forward;
        this.result = response;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getInputMethodManager(this.host.view).hideSoftInputFromWindow(WeShopCommentListView.getInputView(this.host.view).getWindowToken(), 0);
        WeShopCommentListView.getInputView(this.host.view).setText("");
        WeShopCommentListView.getInputView(this.host.view).setBackgroundResource(R.drawable.input_background);
        WeShopCommentListView.getInputView(this.host.view).clearFocus();
        // The returned comment goes in at index 0, so it appears at the top without a reload.
        WeShopCommentListView.getComments(this.host.view).add(0, this.result.comment);
        WeShopCommentListView.getCommentAdapter(this.host.view).notifyDataSetChanged();
    }
}
