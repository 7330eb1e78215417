/*
 * Opens a user's page when a comment's avatar is tapped. It builds an ActionItem and hands it to
 * ActionDispatcher, but only for a positive user id and when the list's request type is not 222.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopCommentListView;

final class CommentAvatarClick implements View.OnClickListener {
    private CommentListAdapter adapter;
    private ItemComment comment;

    CommentAvatarClick(CommentListAdapter adapter, ItemComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        if (this.comment.userId > 0 && WeShopCommentListView.getRequest(this.adapter.owner).type != 222) {
            ActionItem actionItem = new ActionItem();
            actionItem.type = 200009;
            // The URL field holds only a query fragment. For user 17 it is "&hpUid=17".
            actionItem.url = "&hpUid=" + this.comment.userId;
            ActionDispatcher.dispatch(this.adapter.activity, actionItem, null);
        }
    }
}
