/*
 * Finish callback tied to a WeShopFinishView. It reaches the view's host activity through the
 * static accessActivity helper and sets that activity's result.
 */
package unnamed;

import kjt.client3581585.view.WeShopFinishView;

public final class FinishCloseListener implements FinishListener {
    private WeShopFinishView view;

    public FinishCloseListener(WeShopFinishView view) {
        this.view = view;
    }

    @Override
    public final void onFinish() {
        // Finishing always sets the activity result to 1.
        WeShopFinishView.accessActivity(this.view).setResult(1);
    }
}
