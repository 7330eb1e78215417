/*
 * Reloads the first page of friend dynamics, 20 per page, and stores the returned paging and
 * no-more flag on the view. It then posts an ApplyRefreshRunnable after 2000 ms to replace the
 * list. Unlike LoadMoreRunnable, it keeps every returned item. Nothing is posted when the status
 * is not successful or an exception is thrown.
 */
package unnamed;

import kjt.client3581585.view.WeShopFriendDynamicView;

public final class RefreshDynamicRunnable implements Runnable {
    final WeShopFriendDynamicView dynamicView;

    public RefreshDynamicRunnable(WeShopFriendDynamicView weShopFriendDynamicView) {
        this.dynamicView = weShopFriendDynamicView;
    }

    @Override
    public final void run() {
        try {
            DynamicResult result = ImageUtils.loadFriendDynamics(WeShopFriendDynamicView.accessActivity(this.dynamicView), 1, 20);
            if (result.status.success) {
                WeShopFriendDynamicView.setPageIndex(this.dynamicView, result.paging.pageIndex);
                WeShopFriendDynamicView.setPageCount(this.dynamicView, result.paging.pageCount);
                // Equal index and count, e.g. 1 of 1, means no further page can be loaded.
                if (WeShopFriendDynamicView.getPageIndex(this.dynamicView) == WeShopFriendDynamicView.getPageCount(this.dynamicView)) {
                    WeShopFriendDynamicView.accessLoadState(this.dynamicView).noMore = true;
                }
                else {
                    WeShopFriendDynamicView.accessLoadState(this.dynamicView).noMore = false;
                }

                WeShopFriendDynamicView.accessHandler(this.dynamicView).postDelayed(new ApplyRefreshRunnable(this, result), 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
