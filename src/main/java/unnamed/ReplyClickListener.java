/*
 * Starts a reply to one item comment: it sets the page's reply prefix, highlights and focuses the
 * comment input, fills it with the prefix, stores the comment and user ids for the reply, and
 * shows the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Replies to a comment of the item page: the input gets "@name:" and the reply ids are kept.
 */
final class ReplyClickListener implements View.OnClickListener {
	private DetailItemAdapter adapter;
	private ItemComment item;
	private int position;

	ReplyClickListener(DetailItemAdapter adapter, ItemComment item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		WeShopDetailPageView view = this.adapter.view;
		WeShopDetailPageView.setReplyPrefix(view, "@" + this.item.name + ":");
		WeShopDetailPageView.getCommentInput(view).setBackgroundResource(R.drawable.input_background_focus);
		// Focus comes before the keyboard request below, since showSoftInput works on the focused
		// view.
		WeShopDetailPageView.getCommentInput(view).requestFocus();
		WeShopDetailPageView.getCommentInput(view).setText(WeShopDetailPageView.getReplyPrefix(view));
		// For name A the input holds "@A:" and the cursor goes to index 3, after the prefix.
		WeShopDetailPageView.getCommentInput(view).setSelection(WeShopDetailPageView.getCommentInput(view).getText().length());
		WeShopDetailPageView.setReplyCommentId(view, this.item.commentId);
		WeShopDetailPageView.setReplyUserId(view, this.item.userId);
		((InputMethodManager) WeShopDetailPageView.getActivity(view).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(WeShopDetailPageView.getCommentInput(view), 0);
	}
}
