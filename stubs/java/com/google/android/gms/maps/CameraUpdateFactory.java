/*
 * Stand-in for the Google Maps SDK's camera factory, which can't be had here (Play services).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
	public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
		// Works without setup here, while the SDK's factory throws until the maps SDK is
		// initialized.
		return new CameraUpdate(target, zoom);
	}
}
