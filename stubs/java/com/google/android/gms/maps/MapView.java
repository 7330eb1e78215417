/*
 * Stand-in for the Google Maps SDK's map view, which can't be had here (Play services). It draws
 * no tiles and hands out its GoogleMap.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	private final GoogleMap map = new GoogleMap();

	public MapView(Context context) {
		super(context);
	}

	public GoogleMap getMap() {
		return map;
	}

	/**
	 * Empty, unlike the SDK's view, which needs these lifecycle calls forwarded to it.
	 */
	public void onCreate(Bundle state) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
