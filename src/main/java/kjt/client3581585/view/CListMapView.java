/*
 * Shows a list page's items on a Baidu map inside a FrameLayout, with a location button in the
 * bottom-right corner. The constructor initialises the map manager, builds the MapView with a
 * my-location overlay and starts MapPageLoadRunnable on a new thread. The item overlay and page
 * data are stored later through the static setters. The map view, the popup and the last built
 * instance live in static fields, and onPause and onRestoreInstanceState here are plain methods
 * that the host has to call.
 */
package kjt.client3581585.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.ItemOverlay;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.LocationToggleListener;
import unnamed.MapGeneralListener;
import unnamed.MapPageLoadRunnable;

/**
 * A page's items on a Baidu map (type 282): a marker at each item's position, the map centred on
 * the first; a tap on a marker shows its popup. The location button turns locating on and off.
 */
public class CListMapView extends FrameLayout {
	/**
	 * Overwritten by each new view, so getInstance returns the most recently built one.
	 */
	private static CListMapView instance;
	/**
	 * Static, so getMapView and getMapController always use the map of the most recently built
	 * view, whichever view is passed.
	 */
	private static MapView mapView;
	private static View popupView;

	private BaseActivity activity;
	private ActionItem item;
	private BMapManager mapManager;
	private ListPage pageData;
	private ItemOverlay itemOverlay;
	private MyLocationOverlay locationOverlay;
	private LocationClient locationClient;
	private Button locationButton;
	private boolean locating;

	public CListMapView(BaseActivity activity, ActionItem item) {
		super(activity);
		instance = this;
		this.activity = activity;
		this.item = item;
		mapManager = new BMapManager(activity.getApplicationContext());
		// The manager is created and initialised with the key from resources before the MapView is
		// built.
		mapManager.init(activity.getString(R.string.baidu_map_key), new MapGeneralListener());
		mapView = new MapView(activity);
		addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(locationOverlay);
		locationClient = new LocationClient(activity.getApplicationContext());
		locationButton = new Button(activity);
		locationButton.setId(R.id.map_location);
		locationButton.setBackgroundResource(R.drawable.map_location_off);
		locationButton.setOnClickListener(new LocationToggleListener(this));
		addView(locationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
		// The page loads off the UI thread once the map, overlay and button exist.
		new Thread(new MapPageLoadRunnable(this)).start();
	}

	/**
	 * Neither this nor onRestoreInstanceState below is a View callback, since View's restore takes
	 * a Parcelable and View has no onPause. They run only when the host calls them, and they act
	 * on the static map.
	 */
	public void onPause() {
		mapView.onPause();
	}

	public void onRestoreInstanceState(Bundle state) {
		mapView.onRestoreInstanceState(state);
	}

	/** Asks the location client for a GPS fix in Baidu coordinates. */
	public static void configureLocation(CListMapView view) {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		view.locationClient.setLocOption(option);
	}

	public static CListMapView getInstance() {
		return instance;
	}

	public static BaseActivity getActivity(CListMapView view) {
		return view.activity;
	}

	public static ActionItem getItem(CListMapView view) {
		return view.item;
	}

	public static Handler getHandler(CListMapView view) {
		// Posts go through the activity's handler, because this view keeps none of its own.
		return view.activity.handler;
	}

	public static MapView getMapView() {
		return mapView;
	}

	public static MapController getMapController(CListMapView view) {
		return mapView.getController();
	}

	public static ListPage getPageData(CListMapView view) {
		return view.pageData;
	}

	public static ListPage setPageData(CListMapView view, ListPage pageData) {
		view.pageData = pageData;
		return pageData;
	}

	public static ItemOverlay getItemOverlay(CListMapView view) {
		return view.itemOverlay;
	}

	public static ItemOverlay setItemOverlay(CListMapView view, ItemOverlay itemOverlay) {
		view.itemOverlay = itemOverlay;
		return itemOverlay;
	}

	/** The marker of the first item, on which the map is centred. */
	public static OverlayItem getMarkerItem(CListMapView view) {
		ListItem first = view.pageData.listItems.get(0);
		// Needs at least one item, because get(0) on an empty list throws. A new OverlayItem with
		// an empty snippet is built on every call.
		return new OverlayItem(ItemOverlay.point(first), first.title, "");
	}

	public static View getPopupView() {
		return popupView;
	}

	public static View setPopupView(View view) {
		popupView = view;
		return view;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		return view.locationOverlay;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	public static Button getLocationButton(CListMapView view) {
		return view.locationButton;
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static boolean setLocating(CListMapView view, boolean locating) {
		view.locating = locating;
		return locating;
	}
}
