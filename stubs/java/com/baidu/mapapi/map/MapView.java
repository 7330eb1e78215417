/*
 * Stand-in for the Baidu map SDK's map view, which no registry serves. It draws no tiles: it keeps
 * its controller, overlays and child views (placed by MapView.LayoutParams), whether it is paused
 * and the state it was handed back, so that the app's code runs.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
	private final MapController controller = new MapController();
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private boolean zoomControls;
	private int refreshes;
	private boolean paused;
	private Bundle restoredState;

	public MapView(Context context) {
		super(context);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void setBuiltInZoomControls(boolean on) {
		zoomControls = on;
	}

	public boolean isBuiltInZoomControls() {
		return zoomControls;
	}

	public void refresh() {
		refreshes++;
		invalidate();
	}

	public int getRefreshCount() {
		return refreshes;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}

	public void onRestoreInstanceState(Bundle state) {
		restoredState = state;
	}

	public Bundle getRestoredState() {
		return restoredState;
	}

	public static class LayoutParams extends FrameLayout.LayoutParams {
		public GeoPoint point;
		public int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			super(width, height);
			this.point = point;
			this.align = align;
		}
	}
}
