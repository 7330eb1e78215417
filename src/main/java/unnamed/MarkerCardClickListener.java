/*
 * On an info-window tap, ItemOverlay.find looks up the row matching the marker's title in the
 * view's stored page, and MapCardActivity opens with that row's shop. The view itself serves as
 * the Context, and the found row and its detail must exist.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kjt.client3581585.MapCardActivity;
import kjt.client3581585.view.CListGMapView;

/**
 * A tap on a marker's info window opens the card of its place.
 */
public final class MarkerCardClickListener implements GoogleMap.OnInfoWindowClickListener {
	private CListGMapView mapView;

	public MarkerCardClickListener(CListGMapView mapView) {
		this.mapView = mapView;
	}

	@Override
	public final void onInfoWindowClick(Marker marker) {
		ListItem item = ItemOverlay.find(CListGMapView.getPageData(this.mapView).listItems, marker.getTitle());
		this.mapView.startActivity(new Intent(this.mapView, MapCardActivity.class).putExtra("MapCard", item.detail.shop));
	}
}
