/*
 * Fetches the map items named by the view's item and stores the page on the view before posting
 * MapSetupRunnable, so the setup finds the data. A page that fails or has no items sends its
 * status message to ActionDispatcher instead, and any exception sends the load-failed text.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.CListMapView;

/**
 * Loads the items of a Baidu map page, then sets the map up on the main thread; a failure shows
 * the server's message.
 */
public final class MapPageLoadRunnable implements Runnable {
	private CListMapView mapView;

	public MapPageLoadRunnable(CListMapView mapView) {
		this.mapView = mapView;
	}

	@Override
	public final void run() {
		BaseActivity activity = CListMapView.getActivity(this.mapView);
		try {
			ListPage page = ImageUtils.loadMapItems(activity, CListMapView.getItem(this.mapView).actionParam);
			if (page.status.success && page.listItems.size() > 0) {
				CListMapView.setPageData(this.mapView, page);
				CListMapView.getHandler(this.mapView).post(new MapSetupRunnable(this.mapView));
			} else {
				ActionDispatcher.dispatch(activity, page.status.message, page.status);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ActionDispatcher.dispatch(activity, activity.getString(R.string.load_data_failed), null);
		}
	}
}
