/*
 * Click listener that builds an ActionItem request and hands it to a RequestTask on the finish
 * view's host activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopFinishView;

public final class FinishOrdersClickListener implements View.OnClickListener {
    private WeShopFinishView view;

    public FinishOrdersClickListener(WeShopFinishView weShopFinishView) {
        this.view = weShopFinishView;
    }

    @Override
    public final void onClick(View v) {
        // Builds action 232 with filter type 0 and runs it at once as a RequestTask on the host
        // activity.
        ActionItem actionItem = new ActionItem();
        actionItem.type = 232;
        actionItem.actionParam = "FilterType=0";
        // A new RequestTask is built on every click, so repeated taps start separate requests.
        new RequestTask(WeShopFinishView.accessActivity(this.view), actionItem, 1, null, null, null).execute();
    }
}
