/*
 * Fetches the page of friend dynamics at the view's current page index, 20 per page, and stores
 * the returned paging and no-more flag on the view. It filters the items and posts an
 * AppendRunnable to the view's handler after 2000 ms. Nothing is posted when the status is not
 * successful or an exception is thrown.
 */
package unnamed;

import kjt.client3581585.view.WeShopFriendDynamicView;

public final class LoadMoreRunnable implements Runnable {
    final WeShopFriendDynamicView dynamicView;

    public LoadMoreRunnable(WeShopFriendDynamicView weShopFriendDynamicView) {
        this.dynamicView = weShopFriendDynamicView;
    }

    @Override
    public final void run() {
        try {
            DynamicResult result = ImageUtils.loadFriendDynamics(WeShopFriendDynamicView.accessActivity(this.dynamicView), WeShopFriendDynamicView.getPageIndex(this.dynamicView), 20);
            if (result.status.success) {
                WeShopFriendDynamicView.setPageIndex(this.dynamicView, result.paging.pageIndex);
                WeShopFriendDynamicView.setPageCount(this.dynamicView, result.paging.pageCount);
                // The no-more flag is set when the returned page index equals the page count, e.g.
                // page 3 of 3.
                if (WeShopFriendDynamicView.getPageIndex(this.dynamicView) == WeShopFriendDynamicView.getPageCount(this.dynamicView)) {
                    WeShopFriendDynamicView.accessLoadState(this.dynamicView).noMore = true;
                }
                else {
                    WeShopFriendDynamicView.accessLoadState(this.dynamicView).noMore = false;
                }
                // drop type-4 entries that carry no content, then post the rest
                int i = 0;
                while (true) {
                    if (i >= result.items.size())
                    {
                        WeShopFriendDynamicView.accessHandler(this.dynamicView).postDelayed(new AppendRunnable(this, result), 2000L);
                        break;
                    }
                    if (((DynamicItem) result.items.get(i)).type == 4 && ((DynamicItem) result.items.get(i)).detail.content == null)
                    {
                        result.items.remove(i);
                        // Stepping back cancels the i++ below, so the item shifted into slot i is
                        // checked too. For [A, B] with A removed, B moves to index 0 and is
                        // examined next.
                        i--;
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
