/*
 * Reload callback for the commodity detail page: each onReload restarts loading through
 * CommodityDetailPageView.startLoad with the view and its activity.
 */
package unnamed;

import kjt.client3581585.view.CommodityDetailPageView;

public final class CommodityDetailsCallback implements LoadListener {

    private CommodityDetailPageView view;

    public CommodityDetailsCallback(CommodityDetailPageView commodityDetailPageView) {
        this.view = commodityDetailPageView;
    }

    @Override
    public final void onReload() {
        CommodityDetailPageView.startLoad(view, CommodityDetailPageView.getActivity(view));
    }
}
