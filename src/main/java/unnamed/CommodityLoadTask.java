/*
 * Loads a commodity's details off the UI thread. It requests detail data using the action id, type
 * and parameter of the view's request, stores the result on the view, then either binds it through
 * setUI or posts an error task to the view's handler. A run is skipped whenever the view's loading
 * flag is already set. An exception clears the flag and posts a dialog offering retry or exit.
 */
package unnamed;

import kjt.client3581585.view.CommodityDetailPageView;

public final class CommodityLoadTask implements Runnable {
    final CommodityDetailPageView view;

    public CommodityLoadTask(CommodityDetailPageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // This task clears the flag only on an exception. After a reply, successful or not, the
        // flag stays set as far as this code goes.
        if (!CommodityDetailPageView.isLoading(view)) {
            CommodityDetailPageView.setLoading(view, true);
            ImageUtils.log("ZhuiDebug", "StartLoadingHtml");
            try {
                CommodityDetailPageView.setResult(view, ImageUtils.requestDetail(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getRequest(view).actionId, CommodityDetailPageView.getRequest(view).type, "", CommodityDetailPageView.getRequest(view).actionParam, 1, 0, "", "", 200, CommodityDetailPageView.getRequest(view), true));
                ImageUtils.log("ZhuiDebug", "EndLoadingHtml");
                // On success the commodity part of the reply is bound and the progress dialog
                // dismissed. Otherwise the reply's status object itself is passed on as the error
                // to show.
                if (CommodityDetailPageView.getResult(view).status.success) {
                    view.setUI(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getResult(view).data.commodity);
                    CommodityDetailPageView.getProgressDialog(view).dismiss();
                } else {
                    ActionItemGroup error = CommodityDetailPageView.getResult(view).status;
                    CommodityDetailPageView.getHandler(view).post(new CommodityLoadSuccessTask(this, error));
                }
            } catch (Exception e) {
                // Clearing the flag lets a later run get past the loading check above.
                CommodityDetailPageView.setLoading(view, false);
                CommodityDetailPageView.getProgressDialog(view).dismiss();
                CommodityDetailPageView.getHandler(view).post(new CommodityErrorDialogTask(this, e));
            }
        }
    }
}
