/*
 * A tap on the map hides the map view's panels; the tapped coordinates are ignored.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kjt.client3581585.view.CListGMapView;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
	private CListGMapView mapView;

	public MapClickListener(CListGMapView mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public final void onMapClick(LatLng point) {
		this.mapView.hidePanels();
	}
}
