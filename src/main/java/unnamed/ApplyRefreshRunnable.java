/*
 * Replaces the view's dynamics with the first page fetched by RefreshDynamicRunnable, then rebinds
 * and notifies the adapter and ends the loading state. It is posted through the view's handler
 * after the fetch.
 */
package unnamed;

import kjt.client3581585.view.WeShopFriendDynamicView;

final class ApplyRefreshRunnable implements Runnable {
    private RefreshDynamicRunnable loader;
    private DynamicResult result;

    ApplyRefreshRunnable(RefreshDynamicRunnable loader, DynamicResult result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        // Page index is forced back to 1 here, overriding the value the refresh task stored from
        // the response.
        WeShopFriendDynamicView.setPageIndex(this.loader.dynamicView, 1);
        WeShopFriendDynamicView.accessDynamics(this.loader.dynamicView).clear();
        WeShopFriendDynamicView.addDynamics(this.loader.dynamicView, this.result.items);
        WeShopFriendDynamicView.accessAdapter(this.loader.dynamicView).items = WeShopFriendDynamicView.accessDynamics(this.loader.dynamicView);
        WeShopFriendDynamicView.accessAdapter(this.loader.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishLoading(this.loader.dynamicView);
    }
}
