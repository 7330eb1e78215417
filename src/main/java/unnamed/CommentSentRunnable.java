/*
 * Updates the detail page after a successful post, reading the new comment from the reply's item
 * field. It first resets the input box: text, keyboard, background and focus. It then keeps the
 * preview list at no more than three comments, newest first.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Runs on the UI thread after a comment is posted. It clears the input, puts the comment at the
 * front of the preview list and switches to tab 0.
 */
final class CommentSentRunnable implements Runnable {
	private CommentSendRunnable task;
	private CommentPostResponse result;

	CommentSentRunnable(CommentSendRunnable task, CommentPostResponse result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
		// Clearing the text also removes any reply prefix, so the next send's prefix check resets
		// the reply ids and the text goes as a plain comment.
		WeShopDetailPageView.getCommentInput(task.owner.view).setText("");
		WeShopDetailPageView.getInputMethodManager(task.owner.view).hideSoftInputFromWindow(WeShopDetailPageView.getCommentInput(task.owner.view).getWindowToken(), 0);
		WeShopDetailPageView.getCommentInput(task.owner.view).setBackgroundResource(R.drawable.comment_input_bg);
		WeShopDetailPageView.getCommentInput(task.owner.view).clearFocus();

		// A null or empty list gets a fresh list and a new adapter, because no adapter may exist
		// yet to notify.
		if ((WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments == null) || (WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.size() <= 0)) {
			WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments = new ArrayList();
			WeShopDetailPageView.getCommentList(task.owner.view).setVisibility(View.VISIBLE);
			WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.add(result.item);
			WeShopDetailPageView.setCommentAdapter(task.owner.view, new DetailItemAdapter(task.owner.view, WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments));
			// The new adapter wraps the fresh list, so later inserts into that list show after
			// notifyDataSetChanged.
			WeShopDetailPageView.getCommentList(task.owner.view).setAdapter(WeShopDetailPageView.getCommentAdapter(task.owner.view));
		}
		else if ((WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.size() > 0) && (WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.size() <= 2)) {
			// With 1 or 2 comments the new one goes in front, so [a, b] becomes [new, a, b] and
			// the list reaches three.
			WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.add(0, result.item);
			WeShopDetailPageView.getCommentAdapter(task.owner.view).notifyDataSetChanged();
		} else {
			// With 3 or more, index 2 is dropped before inserting, so [a, b, c] becomes [new, a,
			// b].
			WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.remove(2);
			WeShopDetailPageView.getDetail(task.owner.view).commentSection.comments.add(0, result.item);
			WeShopDetailPageView.getCommentAdapter(task.owner.view).notifyDataSetChanged();
		}
		// setTab(0) runs on every path, after the list is updated.
		this.task.owner.view.setTab(0);
	}
}
