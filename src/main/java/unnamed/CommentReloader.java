/*
 * Reloads page 1 of the current request URL on a background thread. On a successful status it
 * empties the shown comments, stores the result and calls refreshList.
 */
package unnamed;

import kjt.client3581585.view.WeShopCommentListView;

public final class CommentReloader implements Runnable {
    private WeShopCommentListView view;

    public CommentReloader(WeShopCommentListView weShopCommentListView) {
        this.view = weShopCommentListView;
    }

    @Override
    public final void run() {
        try {
            CommentListResult result = ImageUtils.fetchCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getRequest(this.view).url, 1, 20);
            // A failed status changes nothing, and a thrown fetch is only printed.
            if (result.status.success) {
                WeShopCommentListView.getComments(this.view).clear();
                WeShopCommentListView.setListResult(this.view, result);
                WeShopCommentListView.refreshList(this.view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
