/*
 * Opens MapCardActivity with the item's shop as the MapCard extra, using the map view's activity
 * as both context and starter. detail must be non-null, and shop may be null when the row had
 * none.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.MapCardActivity;
import kjt.client3581585.view.CListMapView;

/**
 * A tap on a marker's popup opens the card of its place.
 */
public final class MapPopupClickListener implements View.OnClickListener {
	private CListMapView mapView;
	private ListItem item;

	public MapPopupClickListener(CListMapView mapView, ListItem item) {
		this.mapView = mapView;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		CListMapView.getActivity(this.mapView).startActivity(new Intent(CListMapView.getActivity(this.mapView), MapCardActivity.class).putExtra("MapCard", this.item.detail.shop));
	}
}
