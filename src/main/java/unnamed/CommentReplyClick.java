/*
 * Prepares the input box for a reply to the tapped comment. It highlights and focuses the box,
 * fills in an "@name:" prefix, places the cursor, opens the keyboard, and records the reply ids
 * that CommentSubmitTask sends.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

final class CommentReplyClick implements View.OnClickListener {
    private CommentListAdapter adapter;
    private ItemComment comment;
    private int position;

    CommentReplyClick(CommentListAdapter adapter, ItemComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WeShopCommentListView.getInputView(this.adapter.owner).setBackgroundResource(R.drawable.input_background_focus);
        WeShopCommentListView.getInputView(this.adapter.owner).requestFocus();
        WeShopCommentListView.setReplyPrefix(this.adapter.owner, "@" + this.comment.userName + ":");
        // For the user "amy" the prefix is "@amy:", five characters, and the cursor is placed at
        // 5, just after it.
        WeShopCommentListView.getInputView(this.adapter.owner).setText(WeShopCommentListView.getReplyPrefix(this.adapter.owner));
        // Cursor goes right after the "@name:" prefix
        WeShopCommentListView.getInputView(this.adapter.owner).setSelection(this.comment.userName.length() + 2);
        ((InputMethodManager) WeShopCommentListView.getInputView(this.adapter.owner).getContext().getSystemService("input_method")).showSoftInput(WeShopCommentListView.getInputView(this.adapter.owner), 0);
        // Both ids come from the adapter's items at the stored position. CommentSubmitTask resets
        // them to 0 if the sent text no longer contains the prefix.
        WeShopCommentListView.setReplyParentId(this.adapter.owner, ((ItemComment) this.adapter.items.get(this.position)).parentId);
        WeShopCommentListView.setReplyId(this.adapter.owner, ((ItemComment) this.adapter.items.get(this.position)).commentId);
    }
}
