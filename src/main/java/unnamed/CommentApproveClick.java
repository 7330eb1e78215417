package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Approves a comment. Only if the network is available, the loading dialog is shown and the request
 * thread starts.
 */
final class CommentApproveClick implements View.OnClickListener {
    final CommentListAdapter adapter;
    final ItemComment comment;
    final CommentListViewHolder holder;

    CommentApproveClick(CommentListAdapter adapter, ItemComment comment, CommentListViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (DensityUtil.isAvailable(this.adapter.activity)) {
            WeShopCommentListView.getLoadingDialog(this.adapter.owner).show();
            new Thread(new CommentApproveTask(this)).start();
        }
    }
}
