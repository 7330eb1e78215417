/*
 * Reloads the first comment page on a background thread, choosing between all comments and the
 * user's own. It rewrites the request URL to match, stores the reply in its result field, updates
 * the paging on the view, and posts CommentListRefreshDone or CommentListLoadFailed to the
 * handler. CommentListRefreshDone reads the items from that result field, so the field must be set
 * before the post.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCommentListView;

public final class CommentListLoader implements Runnable {
    final WeShopCommentListView view;
    CommentListResult result;

    public CommentListLoader(WeShopCommentListView weShopCommentListView) {
        this.view = weShopCommentListView;
    }

    @Override
    public final void run() {
        try {
            // Either branch fetches page 1 with 20 entries. The own-comments branch appends
            // "&self=1" to the base URL, and each branch records its mode through setSelfOnly.
            if (WeShopCommentListView.isAllComments(this.view)) {
                WeShopCommentListView.getRequest(this.view).url = WeShopCommentListView.getBaseUrl(this.view);
                result = ImageUtils.fetchCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getRequest(this.view).url, 1, 20);
                WeShopCommentListView.setSelfOnly(this.view, false);
            } else {
                WeShopCommentListView.getRequest(this.view).url = String.valueOf(WeShopCommentListView.getBaseUrl(this.view)) + "&self=1";
                result = ImageUtils.fetchCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getRequest(this.view).url, 1, 20);
                WeShopCommentListView.setSelfOnly(this.view, true);
            }
            if (result.status.success) {
                WeShopCommentListView.setTotalCount(this.view, result.paging.totalCount);
                WeShopCommentListView.setTotalPages(this.view, result.paging.totalPages);
                // The check is inequality, not less-than. For example, page 1 of 3 keeps hasMore
                // true, and page 3 of 3 sets it false.
                if (WeShopCommentListView.getPage(this.view) != WeShopCommentListView.getTotalPages(this.view)) {
                    WeShopCommentListView.getListView(this.view).hasMore = true;
                } else {
                    WeShopCommentListView.getListView(this.view).hasMore = false;
                }
                if (result.items.size() > 0) {
                    // The refresh stores the items, on the UI thread. The adapter can still be null
                    // before the first bind. In that case no refresh is posted.
                    if (WeShopCommentListView.getCommentAdapter(this.view) != null) {
                        WeShopCommentListView.getHandler(this.view).post(new CommentListRefreshDone(this));
                    }
                } else {
                    // An empty successful reply puts the request URL back to the base URL and
                    // reports the no-more-comments string.
                    WeShopCommentListView.getRequest(this.view).url = WeShopCommentListView.getBaseUrl(this.view);
                    WeShopCommentListView.getHandler(this.view).post(new CommentListLoadFailed(this, WeShopCommentListView.getActivity(this.view).getResources().getString(R.string.k_no_comments_more)));
                }
            } else {
                // A failed status passes the server's message on. A thrown reload passes null
                // below, so CommentListLoadFailed only closes the dialog.
                WeShopCommentListView.getHandler(this.view).post(new CommentListLoadFailed(this, result.status.message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopCommentListView.getHandler(this.view).post(new CommentListLoadFailed(this, null));
        }
    }
}
