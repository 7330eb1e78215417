/*
 * Stand-in for the Baidu map SDK's my-location layer, which no registry serves: it keeps whether
 * the compass shows.
 */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	private boolean compass;

	public MyLocationOverlay(MapView mapView) {
	}

	public boolean enableCompass() {
		compass = true;
		return true;
	}

	public void disableCompass() {
		compass = false;
	}

	public boolean isCompassEnabled() {
		return compass;
	}
}
