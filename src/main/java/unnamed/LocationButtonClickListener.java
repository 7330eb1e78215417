/*
 * On click, posts a LocationToggleRunnable to the map container so the my-location toggle runs on
 * that view's message queue.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGMapView;

public final class LocationButtonClickListener implements View.OnClickListener {
	final CListGMapView mapView;
	
	public LocationButtonClickListener(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final void onClick(View v) {
		this.mapView.mapContainer.post(new LocationToggleRunnable(this));
	}
}
