/*
 * Runnable that only ends the friend dynamics view's loading state, for posting through a handler
 * without changing the list.
 */
package unnamed;

import kjt.client3581585.view.WeShopFriendDynamicView;

public final class UpdateRunnable implements Runnable {
    private WeShopFriendDynamicView view;

    public UpdateRunnable(WeShopFriendDynamicView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopFriendDynamicView.finishLoading(this.view);
    }
}
