/*
 * Toggles the map's my-location mode, using the on/off flag stored on the map view. Switching off
 * disables the location layer and compass and shows the off icon; switching on enables them and
 * shows the on icon. It then either opens the system location settings when location service is
 * off or moves the camera to the last known location.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGMapView;

final class LocationToggleRunnable implements Runnable {
	private LocationButtonClickListener locationButton;
	
	LocationToggleRunnable(LocationButtonClickListener locationButton) {
		this.locationButton = locationButton;
	}
	
	@Override
	public final void run() {
		if (CListGMapView.isMyLocationOn(this.locationButton.mapView)) {
			CListGMapView.getMap(this.locationButton.mapView).setMyLocationEnabled(false);
			CListGMapView.getLocationButton(this.locationButton.mapView).setBackgroundResource(R.drawable.map_location_off);
			CListGMapView.getMap(this.locationButton.mapView).getUiSettings().setCompassEnabled(false);
			CListGMapView.setMyLocationOn(this.locationButton.mapView, false);
		}
		else {
			CListGMapView.getMap(this.locationButton.mapView).setMyLocationEnabled(true);
			CListGMapView.getLocationButton(this.locationButton.mapView).setBackgroundResource(R.drawable.map_location_on);
			CListGMapView.getMap(this.locationButton.mapView).getUiSettings().setCompassEnabled(true);
			CListGMapView.setMyLocationOn(this.locationButton.mapView, true);
			// Opening the settings does not undo the switch: the layer and flag stay on while the
			// user turns location service on.
			if (!CListGMapView.isLocationServiceEnabled(this.locationButton.mapView)) {
				Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
				this.locationButton.mapView.startActivity(intent);
			}
			else {
				// The camera moves to the last known location at zoom 14 only when the location
				// client exists, is connected and has a last known location.
				if (CListGMapView.getLocationClient(this.locationButton.mapView) != null && CListGMapView.getLocationClient(this.locationButton.mapView).isConnected() && CListGMapView.getLocationClient(this.locationButton.mapView).getLastLocation() != null) {
					CListGMapView.getMap(this.locationButton.mapView).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CListGMapView.getLocationClient(this.locationButton.mapView).getLastLocation().getLatitude(), CListGMapView.getLocationClient(this.locationButton.mapView).getLastLocation().getLongitude()), 14));
				}
			}
		}
	}
}
