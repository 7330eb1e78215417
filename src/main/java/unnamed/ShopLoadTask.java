package unnamed;

import kjt.client3581585.view.WeShopAroundView;

public final class ShopLoadTask implements Runnable {

    private WeShopAroundView listView;

    public ShopLoadTask(WeShopAroundView listView) {
        this.listView = listView;
    }

    /**
     * Started on its own thread by the listeners. true is passed to setLoading first; ShopListUpdater
     * passes false on success, and an exception here passes false too.
     */
    @Override
    public final void run() {
        WeShopAroundView.setLoading(this.listView, true);

        try {
            // With a city set, its id is sent, otherwise 0. Each request asks for 10 items.
            if (WeShopAroundView.getCity(this.listView) != null) {
                String location = WeShopAroundView.getLocated(this.listView).location;
                WeShopAroundView.setResult(
                        this.listView,
                        ImageUtils.loadAroundShops(WeShopAroundView.getActivity(this.listView), WeShopAroundView.getCity(this.listView).code, WeShopAroundView
                                .getKeyword(this.listView), WeShopAroundView.getPage(this.listView), 10));
            } else {
                String location = WeShopAroundView.getLocated(this.listView).location;
                WeShopAroundView.setResult(this.listView,
                        ImageUtils.loadAroundShops(WeShopAroundView.getActivity(this.listView), 0, WeShopAroundView.getKeyword(this.listView), WeShopAroundView.getPage(this.listView), 10));
            }

            // Successful results are appended, so earlier pages stay; callers clear the list from
            // k before a new search.
            if (WeShopAroundView.getResult(this.listView).status.success) {
                WeShopAroundView.setPage(this.listView, WeShopAroundView.getResult(this.listView).pageInfo.currentPage);
                WeShopAroundView.setTotalPages(this.listView, WeShopAroundView.getResult(this.listView).pageInfo.totalPages);

                if ((WeShopAroundView.getResult(this.listView) != null)
                        && (WeShopAroundView.getResult(this.listView).shops.size() > 0)) {
                    for (int i = 0; i < WeShopAroundView.getResult(this.listView).shops.size(); i++) {
                        WeShopAroundView.getShops(this.listView).add(WeShopAroundView.getResult(this.listView).shops.get(i));
                    }
                }
            }

            // Runs after failed loads as well. An exception skips it and clears the loading flag.
            WeShopAroundView.showLoadedPage(this.listView);
        } catch (Exception e) {
            e.printStackTrace();
            WeShopAroundView.setLoading(this.listView, false);
        }
    }
}
