/*
 * Stand-in for the Baidu map SDK's controller, which no registry serves: it keeps the zoom, the
 * centre and whether taps reach the overlays.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private int zoom;
	private GeoPoint center;
	private boolean clickable;

	public int setZoom(int zoom) {
		this.zoom = zoom;
		return zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	public void enableClick(boolean clickable) {
		this.clickable = clickable;
	}

	public int getZoomLevel() {
		return zoom;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public boolean isClickEnabled() {
		return clickable;
	}
}
