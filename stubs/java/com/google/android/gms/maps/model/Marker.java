/*
 * Stand-in for the Google Maps SDK's marker, which can't be had here (Play services). Showing its
 * info window asks the map's InfoWindowAdapter for the view, as the renderer does.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
	private final GoogleMap map;
	private final MarkerOptions options;
	private View infoWindow;

	public Marker(GoogleMap map, MarkerOptions options) {
		this.map = map;
		this.options = options;
	}

	public String getTitle() {
		return options.title;
	}

	public String getSnippet() {
		return options.snippet;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public void showInfoWindow() {
		GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
		infoWindow = adapter == null ? null : adapter.getInfoWindow(this);
		if (infoWindow == null && adapter != null) {
			infoWindow = adapter.getInfoContents(this);
		}
		map.setShownInfoWindow(this);
	}

	public void hideInfoWindow() {
		infoWindow = null;
		// Clears the map's shown window even when another marker shows it, while the SDK hides the
		// window only if this marker shows it.
		map.setShownInfoWindow(null);
	}

	public boolean isInfoWindowShown() {
		return map.getShownInfoWindow() == this;
	}

	/** The view that the info window shows; null when the map's default window shows. */
	public View getInfoWindowView() {
		return infoWindow;
	}
}
