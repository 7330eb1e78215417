/*
 * One runnable does both halves of a map page load, and whether page is set tells it which half it
 * is in.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGMapView;

/**
 * Loads the items of a Google map page, then places them on the main thread; a failure shows the
 * server's message.
 */
public final class GMapPageLoadRunnable implements Runnable {
	private CListGMapView mapView;
	/**
	 * Null until a load succeeds. Once it is set, every later run only shows the stored page.
	 */
	private ListPage page;

	public GMapPageLoadRunnable(CListGMapView mapView) {
		this.mapView = mapView;
	}

	@Override
	public final void run() {
		// Run twice: first on its thread to load, then on the main thread to show.
		if (this.page != null) {
			CListGMapView.showItems(this.mapView, this.page);
			return;
		}
		try {
			ListPage loaded = ImageUtils.loadMapItems(this.mapView, CListGMapView.getItem(this.mapView).actionParam);
			// A page counts only if its status succeeded and it has at least one item. An empty
			// page that succeeded still goes to the dispatcher with its message, like a failure.
			if (loaded.status.success && loaded.listItems.size() > 0) {
				this.page = loaded;
				this.mapView.runOnUiThread(this);
			} else {
				ActionDispatcher.dispatch(this.mapView, loaded.status.message, loaded.status);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, parsing included, dispatches the generic load_data_failed text with
			// no status.
			ActionDispatcher.dispatch(this.mapView, this.mapView.getString(R.string.load_data_failed), null);
		}
	}
}
