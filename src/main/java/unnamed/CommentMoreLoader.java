/*
 * Loads the current comment page in the background, marking the view as loading first. It picks
 * the fetch by request type, records the paging and the hasMore flag, then calls refreshList. A
 * failed status posts CommentMorePostAction, and a thrown load posts CommentMoreError.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

public final class CommentMoreLoader implements Runnable {
    final WeShopCommentListView view;

    public CommentMoreLoader(WeShopCommentListView weShopCommentListView) {
        this.view = weShopCommentListView;
    }

    @Override
    public final void run() {
        WeShopCommentListView.setLoading(this.view, true);
        try {
            // Type 222 uses fetchCommentList; every other type uses fetchItemCommentList. Both use
            // the view's page number and a page size of 20.
            if (WeShopCommentListView.getRequest(this.view).type == 222) {
                WeShopCommentListView.setListResult(this.view, ImageUtils.fetchCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getRequest(this.view).url, WeShopCommentListView.getPage(this.view), 20));
            } else {
                WeShopCommentListView.setListResult(this.view, ImageUtils.fetchItemCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getRequest(this.view).url, WeShopCommentListView.getPage(this.view), 20));
            }
            // On a failed status the result is still stored, since CommentMorePostAction reads its
            // message back through getListResult.
            if (!WeShopCommentListView.getListResult(this.view).status.success) {
                WeShopCommentListView.getHandler(this.view).post(new CommentMorePostAction(this));
                return;
            }
            WeShopCommentListView.setTotalCount(this.view, WeShopCommentListView.getListResult(this.view).paging.totalCount);
            WeShopCommentListView.setTotalPages(this.view, WeShopCommentListView.getListResult(this.view).paging.totalPages);
            if (WeShopCommentListView.getPage(this.view) != WeShopCommentListView.getTotalPages(this.view)) {
                WeShopCommentListView.getListView(this.view).hasMore = true;
            } else {
                WeShopCommentListView.getListView(this.view).hasMore = false;
            }
            WeShopCommentListView.refreshList(this.view);
        } catch (Exception e) {
            // The loading flag is cleared here before the error is posted, so a later scroll can
            // retry.
            WeShopCommentListView.setLoading(this.view, false);
            WeShopCommentListView.getHandler(this.view).post(new CommentMoreError(this, e));
        }
    }
}
