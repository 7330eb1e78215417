package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopCommentListView;

/**
 * Approves a comment. The loading dialog is shown first, and the request thread starts only if the
 * network is available.
 */
final class CommentApproveClick implements View.OnClickListener {
    final CommentAdapter2 adapter;
    final ProductInfo comment;
    final CommentViewHolder2 holder;

    CommentApproveClick(CommentAdapter2 commentAdapter2, ProductInfo productInfo, CommentViewHolder2 commentViewHolder2) {
        this.adapter = commentAdapter2;
        this.comment = productInfo;
        this.holder = commentViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        WeShopCommentListView.getLoadingDialog(this.adapter.owner).show();
        if (DensityUtil.isAvailable(this.adapter.activity)) {
            new Thread(new CommentApproveTask(this)).start();
        }
    }
}
