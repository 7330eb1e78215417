package unnamed;

import kjt.client3581585.view.WeShopAroundView;

/**
 * Shows the loaded shops in the list, or the error message if loading failed.
 */
public final class ShopListUpdater implements Runnable {

    private WeShopAroundView listView;

    public ShopListUpdater(WeShopAroundView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {

        ImageUtils.log("ZhuiDebug", "aroundShops.size()=" + WeShopAroundView.k(this.listView).size());

        if (WeShopAroundView.m(this.listView).status.success) {
            // pageInfo may be null here; the two values set from it then stay as they were.
            if (WeShopAroundView.m(this.listView).pageInfo != null) {
                WeShopAroundView.b(this.listView, WeShopAroundView.m(this.listView).pageInfo.currentPage);
                WeShopAroundView.c(this.listView, WeShopAroundView.m(this.listView).pageInfo.totalPages);
            }
            // The first success builds the adapter and attaches it. Later ones only notify,
            // because the adapter holds the same list from k that loads append to.
            if (WeShopAroundView.n(this.listView) == null) {
                WeShopAroundView.a(
                        this.listView,
                        new ShopListAdapter(this.listView, WeShopAroundView.l(this.listView), WeShopAroundView
                                .a(this.listView), WeShopAroundView.k(this.listView), WeShopAroundView
                                .o(this.listView)));
                WeShopAroundView.o(this.listView).setAdapter(WeShopAroundView.n(this.listView));
            } else {
                WeShopAroundView.n(this.listView).notifyDataSetChanged();
            }

            WeShopAroundView.l(this.listView).setHeader(WeShopAroundView.m(this.listView).title, null);
            WeShopAroundView.b(this.listView, false);
        } else {
            // On failure the message is shown and the flag passed to b is not reset to false.
            WeShopAroundView.a(this.listView, WeShopAroundView.l(this.listView), WeShopAroundView.m(this.listView).status.message);
        }
    }
}
