/*
 * Refresh callback that resends the detail view's stored result to its activity through
 * updateResult, without making a new request.
 */
package unnamed;

import kjt.client3581585.view.CommodityDetailPageView;

public final class CommodityRefreshCallback implements ActionListener {

    private CommodityDetailPageView view;

    public CommodityRefreshCallback(CommodityDetailPageView cdpview) {
        view = cdpview;
    }

    @Override
    public final void refresh() {
        CommodityDetailPageView.getActivity(view).updateResult(CommodityDetailPageView.getResult(view));
    }

}
