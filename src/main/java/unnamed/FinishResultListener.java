/*
 * Result callback tied to a finish view. It checks each result code it receives and may set the
 * host activity's result through accessActivity.
 */
package unnamed;

import kjt.client3581585.view.WeShopFinishView;

public final class FinishResultListener implements ResultListener {
    private WeShopFinishView view;

    public FinishResultListener(WeShopFinishView view) {
        this.view = view;
    }

    @Override
    public final void onResult(int result) {
        // Only result code 4 sets the activity result to 1; other codes change nothing.
        if (result == 4) {
            WeShopFinishView.accessActivity(this.view).setResult(1);
        }
    }
}
