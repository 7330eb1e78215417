/*
 * Appends a page of friend dynamics fetched by LoadMoreRunnable to the view's shared dynamics
 * list, re-points the adapter at that list, notifies it and ends the loading state. It is posted
 * through the view's handler, so these changes run on that handler's thread.
 */
package unnamed;

import kjt.client3581585.view.WeShopFriendDynamicView;

final class AppendRunnable implements Runnable {
    private LoadMoreRunnable loader;
    private DynamicResult result;

    AppendRunnable(LoadMoreRunnable loader, DynamicResult result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.result.items.size() > 0) {
            WeShopFriendDynamicView.accessDynamics(this.loader.dynamicView).addAll(this.result.items);
        }
        WeShopFriendDynamicView.accessAdapter(this.loader.dynamicView).items = WeShopFriendDynamicView.accessDynamics(this.loader.dynamicView);
        WeShopFriendDynamicView.accessAdapter(this.loader.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishLoading(this.loader.dynamicView);
    }
}
