package unnamed;

import kjt.client3581585.view.WeShopAroundView;

public final class ShopLoadTask implements Runnable {

    private WeShopAroundView listView;

    public ShopLoadTask(WeShopAroundView listView) {
        this.listView = listView;
    }

    /**
     * Started on its own thread by the listeners. true is passed to b first; ShopListUpdater
     * passes false on success, and an exception here passes false too.
     */
    @Override
    public final void run() {
        WeShopAroundView.b(this.listView, true);

        try {
            // With p set, its id is sent, otherwise 0. Each request asks for 10 items.
            if (WeShopAroundView.p(this.listView) != null) {
                String location = WeShopAroundView.q(this.listView).location;
                WeShopAroundView.a(
                        this.listView,
                        ImageUtils.loadAroundShops(WeShopAroundView.l(this.listView), WeShopAroundView.p(this.listView).code, WeShopAroundView
                                .j(this.listView), WeShopAroundView.e(this.listView), 10));
            } else {
                String location = WeShopAroundView.q(this.listView).location;
                WeShopAroundView.a(this.listView,
                        ImageUtils.loadAroundShops(WeShopAroundView.l(this.listView), 0, WeShopAroundView.j(this.listView), WeShopAroundView.e(this.listView), 10));
            }

            // Successful results are appended, so earlier pages stay; callers clear the list from
            // k before a new search.
            if (WeShopAroundView.m(this.listView).status.success) {
                WeShopAroundView.b(this.listView, WeShopAroundView.m(this.listView).pageInfo.currentPage);
                WeShopAroundView.c(this.listView, WeShopAroundView.m(this.listView).pageInfo.totalPages);

                if ((WeShopAroundView.m(this.listView) != null)
                        && (WeShopAroundView.m(this.listView).shops.size() > 0)) {
                    for (int i = 0; i < WeShopAroundView.m(this.listView).shops.size(); i++) {
                        WeShopAroundView.k(this.listView).add(WeShopAroundView.m(this.listView).shops.get(i));
                    }
                }
            }

            // Runs after failed loads as well. An exception skips it and clears the loading flag.
            WeShopAroundView.r(this.listView);
        } catch (Exception e) {
            e.printStackTrace();
            WeShopAroundView.b(this.listView, false);
        }
    }
}
