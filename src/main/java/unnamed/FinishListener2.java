package unnamed;

import kjt.client3581585.view.WeShopFinishView;

public final class FinishListener2 implements FinishListener {
    private WeShopFinishView view;

    public FinishListener2(WeShopFinishView view) {
        this.view = view;
    }

    @Override
    public final void onFinish() {
        // Finishing always sets the activity result to 1.
        WeShopFinishView.accessActivity(this.view).setResult(1);
    }
}
