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

        ImageUtils.log("ZhuiDebug", "aroundShops.size()=" + WeShopAroundView.getShops(this.listView).size());

        if (WeShopAroundView.getResult(this.listView).status.success) {
            // pageInfo may be null here; the two values set from it then stay as they were.
            if (WeShopAroundView.getResult(this.listView).pageInfo != null) {
                WeShopAroundView.setPage(this.listView, WeShopAroundView.getResult(this.listView).pageInfo.currentPage);
                WeShopAroundView.setTotalPages(this.listView, WeShopAroundView.getResult(this.listView).pageInfo.totalPages);
            }
            // The first success builds the adapter and attaches it. Later ones only notify,
            // because the adapter holds the same list of shops that loads append to.
            if (WeShopAroundView.getAdapter(this.listView) == null) {
                WeShopAroundView.setAdapter(
                        this.listView,
                        new ShopListAdapter(this.listView, WeShopAroundView.getActivity(this.listView), WeShopAroundView
                                .getImageCache(this.listView), WeShopAroundView.getShops(this.listView), WeShopAroundView
                                .getListView(this.listView)));
                WeShopAroundView.getListView(this.listView).setAdapter(WeShopAroundView.getAdapter(this.listView));
            } else {
                WeShopAroundView.getAdapter(this.listView).notifyDataSetChanged();
            }

            WeShopAroundView.getActivity(this.listView).setHeader(WeShopAroundView.getResult(this.listView).title, null);
            WeShopAroundView.setLoading(this.listView, false);
        } else {
            // On failure the message is shown and the loading flag is not reset to false.
            WeShopAroundView.showLoadFailed(this.listView, WeShopAroundView.getActivity(this.listView), WeShopAroundView.getResult(this.listView).status.message);
        }
    }
}
