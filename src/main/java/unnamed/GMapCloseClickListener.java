/*
 * Holds a CListGMapView and calls its finish when the control it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGMapView;

public final class GMapCloseClickListener implements View.OnClickListener {
	private CListGMapView mapView;
	
	public GMapCloseClickListener(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final void onClick(View v) {
		// Finishes the map screen.
		this.mapView.finish();
	}
}
