package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGMapView;

public final class CloseClickListener2 implements View.OnClickListener {
	private CListGMapView mapView;
	
	public CloseClickListener2(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final void onClick(View v) {
		// Finishes the map screen.
		this.mapView.finish();
	}
}
