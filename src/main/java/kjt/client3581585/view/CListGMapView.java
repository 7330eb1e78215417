/*
 * Shows a list page's items as markers on a Google map in a screen of its own, with a top bar
 * (close, title, info toggle), a text info panel, and a location button over the map. onCreate
 * builds the views and the map, then starts GMapPageLoadRunnable on a background thread. showItems
 * takes the loaded ListPage, adds one marker per item and centres the camera. The lifecycle
 * callbacks forward to the MapView and keep the LocationClient connected from onStart to onStop,
 * while listener classes reach the screen's state through the static getters and setters.
 */
package kjt.client3581585.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.GMapCloseClickListener;
import unnamed.GMapPageLoadRunnable;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.LocationButtonClickListener;
import unnamed.MapClickListener;
import unnamed.MapInfoPanel;
import unnamed.MapTouchListener;
import unnamed.MarkerCardClickListener;
import unnamed.MarkerInfoWindowAdapter;
import unnamed.InfoPanelToggleListener;

/**
 * A page's items on a Google map (type 283), a screen of its own: a marker at each item's
 * position with an info window, the info panel, the my-location button and close.
 */
public class CListGMapView extends Activity {
	public MapInfoPanel infoPanel;
	public FrameLayout mapContainer;
	private MapView mapView;
	private GoogleMap map;
	private LocationClient locationClient;
	private Button locationButton;
	private boolean myLocationOn;
	private ActionItem item;
	private ListPage pageData;

	/** Opens the map screen for the item of activity in its place. */
	public static View open(BaseActivity activity) {
		// The new screen gets the same extras, so onCreate finds the caller's ActionItem under the
		// "ActionItem" key, and the calling activity then finishes so the map screen replaces it.
		// Always returns null, because no view is embedded.
		activity.startActivity(new Intent(activity, CListGMapView.class).putExtras(activity.getIntent()));
		activity.finish();
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry this extra, since item.title is read a few lines below.
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout bar = new LinearLayout(this);
		Button close = new Button(this);
		close.setId(R.id.gmap_close);
		close.setText(R.string.gmap_close);
		close.setOnClickListener(new GMapCloseClickListener(this));
		bar.addView(close);
		TextView title = new TextView(this);
		title.setText(item.title);
		title.setGravity(Gravity.CENTER);
		// Width 0 with weight 1 makes the title take whatever width the two buttons leave.
		bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button info = new Button(this);
		info.setId(R.id.gmap_info);
		info.setText(R.string.gmap_info);
		info.setOnClickListener(new InfoPanelToggleListener(this));
		bar.addView(info);
		root.addView(bar);
		TextView panel = new TextView(this);
		panel.setId(R.id.gmap_panel);
		panel.setPadding(12, 6, 12, 6);
		root.addView(panel);
		infoPanel = new MapInfoPanel(panel);
		infoPanel.hide();
		mapContainer = new FrameLayout(this);
		mapView = new MapView(this);
		// MapView needs every lifecycle call of its activity forwarded, starting with this
		// onCreate; onResume, onPause and onDestroy below do the rest.
		mapView.onCreate(savedInstanceState);
		mapView.setOnTouchListener(new MapTouchListener(this));
		mapContainer.addView(mapView);
		locationButton = new Button(this);
		locationButton.setId(R.id.map_location);
		locationButton.setBackgroundResource(R.drawable.map_location_off);
		locationButton.setOnClickListener(new LocationButtonClickListener(this));
		mapContainer.addView(locationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
		// Height 0 with weight 1 gives the map whatever height the bar and panel leave.
		root.addView(mapContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
		// Fetched after setContentView; the info window adapter and click listeners below are set
		// on the map before any marker exists.
		map = mapView.getMap();
		map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
		map.setOnMapClickListener(new MapClickListener(this));
		map.setOnInfoWindowClickListener(new MarkerCardClickListener(this));
		locationClient = new LocationClient(this);
		// Page loading runs off the main thread and is started last, so the map, panel and
		// location client already exist when it runs.
		new Thread(new GMapPageLoadRunnable(this)).start();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Connected here and disconnected in onStop, so the client is connected only while the
		// screen is visible.
		locationClient.connect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		locationClient.disconnect();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		mapView.onDestroy();
		super.onDestroy();
	}

	/** Closes the panels over the map. */
	public void hidePanels() {
		infoPanel.hide();
	}

	/** Places a marker at each item, centres the map on the first and fills the info panel. */
	public static void showItems(CListGMapView view, ListPage pageData) {
		// Stored first so that getPageData sees this page once markers exist. GoogleMap may only
		// be used on the main thread, so a caller on the loading thread must post this call there.
		view.pageData = pageData;
		for (int i = 0; i < pageData.listItems.size(); i++) {
			ListItem item = pageData.listItems.get(i);
			// Each marker takes the item's title, and its info window comes from the adapter set
			// in onCreate.
			view.map.addMarker(new MarkerOptions().position(point(item)).title(item.title));
		}
		// Needs at least one item, because get(0) on an empty list throws
		// IndexOutOfBoundsException. The camera jumps without animation to the first item at zoom
		// 14.
		view.map.moveCamera(CameraUpdateFactory.newLatLngZoom(point(pageData.listItems.get(0)), 14));
		view.infoPanel.setText(pageData.title);
	}

	private static LatLng point(ListItem item) {
		// Latitude and longitude arrive as strings: for example, "31.2" and "121.5" give
		// LatLng(31.2, 121.5), and a non-numeric value throws NumberFormatException.
		return new LatLng(Double.parseDouble(item.detail.position.latitude), Double.parseDouble(item.detail.position.longitude));
	}

	public static ActionItem getItem(CListGMapView view) {
		return view.item;
	}

	public static ListPage getPageData(CListGMapView view) {
		return view.pageData;
	}

	public static GoogleMap getMap(CListGMapView view) {
		return view.map;
	}

	public static LocationClient getLocationClient(CListGMapView view) {
		return view.locationClient;
	}

	public static Button getLocationButton(CListGMapView view) {
		return view.locationButton;
	}

	public static boolean isMyLocationOn(CListGMapView view) {
		return view.myLocationOn;
	}

	public static boolean setMyLocationOn(CListGMapView view, boolean on) {
		view.myLocationOn = on;
		return on;
	}

	/** Whether the device can locate: GPS or the network provider is on. */
	public static boolean isLocationServiceEnabled(CListGMapView view) {
		LocationManager manager = (LocationManager) view.getSystemService(Context.LOCATION_SERVICE);
		// Either provider is enough: GPS off with the network provider on still gives true.
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}
}
