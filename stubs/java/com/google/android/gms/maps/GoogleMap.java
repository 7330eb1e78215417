/*
 * Stand-in for the Google Maps SDK's map, which can't be had here (Play services). It draws no
 * tiles: it keeps its markers, camera, my-location layer and listeners. click and
 * clickInfoWindow are the renderer's part: a tap on the map or on a shown info window.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	private final List<Marker> markers = new ArrayList<Marker>();
	private final UiSettings uiSettings = new UiSettings();
	private boolean myLocation;
	private CameraUpdate camera;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMapClickListener mapClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private Marker shownInfoWindow;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	public List<Marker> getMarkers() {
		return markers;
	}

	public void setMyLocationEnabled(boolean enabled) {
		// Only a flag here, while the SDK's setter throws a SecurityException when the app lacks
		// location permission.
		myLocation = enabled;
	}

	public boolean isMyLocationEnabled() {
		return myLocation;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update;
	}

	public void animateCamera(CameraUpdate update) {
		// Takes effect at once, as moveCamera does, while the SDK moves the camera through an
		// animation.
		camera = update;
	}

	public CameraUpdate getCamera() {
		return camera;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public InfoWindowAdapter getInfoWindowAdapter() {
		return infoWindowAdapter;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public Marker getShownInfoWindow() {
		return shownInfoWindow;
	}

	public void setShownInfoWindow(Marker marker) {
		shownInfoWindow = marker;
	}

	/** A tap on the map away from the markers: the shown info window closes. */
	public void click(LatLng point) {
		shownInfoWindow = null;
		if (mapClickListener != null) {
			mapClickListener.onMapClick(point);
		}
	}

	/** A tap on the shown info window. */
	public void clickInfoWindow() {
		if (shownInfoWindow != null && infoWindowClickListener != null) {
			infoWindowClickListener.onInfoWindowClick(shownInfoWindow);
		}
	}
}
