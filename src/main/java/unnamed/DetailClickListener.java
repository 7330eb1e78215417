/*
 * Click handler that dispatches the content of the detail's third entry, with the view's activity
 * and a null third argument. The detail must hold at least three entries or get(2) throws.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class DetailClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public DetailClickListener(WeShopDetailPageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.dispatch(
                WeShopDetailPageView.accessActivity(this.view),
                ((DetailEntry) WeShopDetailPageView.accessDetail(this.view).entries.get(2)).content,
                null);
    }
}
