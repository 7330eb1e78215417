/*
 * Runs on the view's handler to merge a fetched comment page into the shown list. It may clear the
 * list first, appends the new items, and then either refreshes the existing adapter or builds a
 * new one. The loading flag is cleared at the end.
 */
package unnamed;

import java.util.Iterator;

import kjt.client3581585.view.WeShopCommentListView;

public final class CommentListUpdater implements Runnable {
    private WeShopCommentListView view;

    public CommentListUpdater(WeShopCommentListView weShopCommentListView) {
        this.view = weShopCommentListView;
    }

    @Override
    public final void run() {
        if (WeShopCommentListView.shouldClearList(this.view)) {
            WeShopCommentListView.getComments(this.view).clear();
        }
        if (WeShopCommentListView.getListResult(this.view).items.size() > 0) {
            Iterator it = WeShopCommentListView.getListResult(this.view).items.iterator();
            while (it.hasNext()) {
                WeShopCommentListView.getComments(this.view).add((ItemComment) it.next());
            }
            // Pages after the first reuse the adapter that already wraps the comments list. Page 1
            // builds a new CommentListAdapter over the same list and attaches it to the list view.
            if (WeShopCommentListView.getPage(this.view) > 1) {
                WeShopCommentListView.getCommentAdapter(this.view).notifyDataSetChanged();
            } else {
                WeShopCommentListView.setCommentAdapter(this.view, new CommentListAdapter(this.view, WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getImageCache(this.view), WeShopCommentListView.getComments(this.view)));
                WeShopCommentListView.getListView(this.view).setAdapter(WeShopCommentListView.getCommentAdapter(this.view));
            }
        }
        // This runs even when the page had no items, so a further load can start.
        WeShopCommentListView.setLoading(this.view, false);
    }
}
