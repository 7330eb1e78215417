/*
 * Runs on its own thread for each tap. It clears a stale reply target, then posts the input text
 * for the page's item and group. The reply is handed to CommentSentRunnable or
 * CommentSendFailedRunnable on the UI handler.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Sends the comment text with the reply ids and group id, then posts the outcome to the UI
 * handler.
 */
final class CommentSendRunnable implements Runnable {
	final CommentSendClickListener owner;

	CommentSendRunnable(CommentSendClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run() {
		try
		{
			// drop the reply target once its prefix is no longer in the input
			if ((WeShopDetailPageView.getReplyPrefix(owner.view) == null) || (WeShopDetailPageView.getCommentInput(owner.view).getText().toString().indexOf(WeShopDetailPageView.getReplyPrefix(owner.view)) == -1)) {
				// Zero ids send the text as a plain comment, so this reset happens before the post
				// reads them.
				WeShopDetailPageView.setReplyCommentId(owner.view, 0L);
				// If the reader deleted the reply prefix from the input, indexOf returns -1 and
				// both ids become 0. A null prefix has the same effect.
				WeShopDetailPageView.setReplyUserId(owner.view, 0L);
			}
			// The input text is read here on the worker thread at send time.
			CommentPostResponse response = ImageUtils.postComment(WeShopDetailPageView.getActivity(owner.view), WeShopDetailPageView.getItemId(owner.view), WeShopDetailPageView.getCommentInput(owner.view).getText().toString(), WeShopDetailPageView.getReplyCommentId(owner.view), WeShopDetailPageView.getReplyUserId(owner.view), WeShopDetailPageView.getDetail(owner.view).group.id, "", "");
			// status.success chooses the runnable, and either one receives the whole response.
			if (response.status.success) {
				WeShopDetailPageView.getUiHandler(owner.view).post(new CommentSentRunnable(this, response));
			} else {
				WeShopDetailPageView.getUiHandler(owner.view).post(new CommentSendFailedRunnable(this, response));
			}
			// The catch also dismisses the dialog, so it closes on every path.
			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
		}
	}
}
