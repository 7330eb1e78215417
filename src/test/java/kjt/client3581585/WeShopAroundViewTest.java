/*
 * Covers the nearby-shops list, a shop's detail page, and the Baidu and Google map screens.
 * choose() opens a named home group, picks a choice in its dialog and returns the intent the home
 * started; a test builds that intent into a BaseActivity, or into the Google map activity that
 * BaseActivity hands over to. The shop list loads on its own thread, so loaded() polls the view's
 * shop list before letting waitFor run the main looper. Some tests change the fixture in
 * server.data, or point the server_url preference at a local socket, before they tap, to provoke
 * errors, and then check the AlertDialogActivity intent that follows.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import kjt.client3581585.component.AlertDialogActivity;
import kjt.client3581585.view.CListGMapView;
import kjt.client3581585.view.CListMapView;
import kjt.client3581585.view.WeShopAroundView;
import unnamed.ItemOverlay;
import unnamed.ShopInfo;

/**
 * launch, openGroup, row, waitFor, server and context are inherited from AppTest.
 */
@RunWith(RobolectricTestRunner.class)
public class WeShopAroundViewTest extends AppTest {

	/** The screen of a home group's choice, as the app opens it. */
	private Intent choose(String group, int choice) {
		main home = launch();
		// openGroup opens the named group, whose click shows a choice dialog; the choice's click
		// then starts the screen.
		openGroup(home, group);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		return shadowOf(home).getNextStartedActivityForResult().intent;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String text(android.app.Activity activity, int id) {
		// Searches the whole decor view, so the lookup also finds views outside contentLayout.
		return text(activity.getWindow().getDecorView(), id);
	}

	private BaseActivity nearbyShops() {
		// Choice 1 of the shop group is the nearby list, and its first page holds 10 shops.
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, choose("微店", 1)).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.around_list);
		waitFor(() -> list.getCount() == 10);
		return screen;
	}

	/**
	 * Waits, without running the main thread, until the shops' load has added count rows on its
	 * own thread and handed them to the list.
	 */
	private static void loaded(BaseActivity screen, int count) throws Exception {
		WeShopAroundView page = (WeShopAroundView) screen.contentLayout.getChildAt(0);
		// The poll has a 10 second limit and stops silently when the limit runs out; the waitFor
		// below then reports the failure.
		long end = System.currentTimeMillis() + 10000;
		while (WeShopAroundView.getShops(page).size() != count && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		// After the size is reached, a fixed pause gives the load thread time to hand the rows
		// over before waitFor runs the looper and checks the list's count.
		Thread.sleep(100);
		waitFor(() -> ((ListView) screen.findViewById(R.id.around_list)).getCount() == count);
	}

	@Test
	public void nearbyShopsLoadPageByPageAndByCityAndKeyword() throws Exception {
		BaseActivity screen = nearbyShops();
		ListView list = (ListView) screen.findViewById(R.id.around_list);
		assertEquals("附近商家", screen.titleView.getText().toString());
		View first = row(list, 0);
		assertEquals("川味小馆", text(first, R.id.shop_name));
		assertEquals("营业时间: 09:00-21:00", text(first, R.id.shop_hours));
		assertEquals("折", text(first, R.id.shop_discount));
		// Only shops with a discount show the mark; others keep the view INVISIBLE, so it still
		// takes its space in the row.
		assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.shop_discount).getVisibility());
		// Scrolled to its end, the list adds the next page.
		list.setSelection(9);
		row(list, 9);
		// The second page adds 5 shops to the first 10, giving 15.
		loaded(screen, 15);

		screen.findViewById(R.id.around_city).performClick();
		AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
		// The city dialog is a custom view whose first child is the city list.
		ListView cityList = (ListView) ((android.view.ViewGroup) cities.findViewById(android.R.id.custom)).getChildAt(0);
		assertEquals("上海", text(row(cityList, 1), R.id.around_city_name));
		cityList.performItemClick(row(cityList, 1), 1, 1);
		// Picking Shanghai closes the dialog, sets the city button's text and reloads the list
		// with that city's 3 shops.
		loaded(screen, 3);
		assertFalse(cities.isShowing());
		assertEquals("上海", text(screen, R.id.around_city));
		assertEquals("沪上阿姨", text(row(list, 1), R.id.shop_name));

		EditText search = (EditText) screen.findViewById(R.id.around_search);
		search.setText("外滩");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The keyword narrows Shanghai's shops to one.
		loaded(screen, 1);
		assertEquals("外滩咖啡", text(row(list, 0), R.id.shop_name));
		// Emptying the box searches every shop of the city again.
		search.setText("");
		// No editor action is sent here: emptying the text alone starts the reload.
		loaded(screen, 3);
	}

	@Test
	public void aRecycledShopRowShowsOnlyTheShopItIsGiven() {
		BaseActivity screen = nearbyShops();
		ListView list = (ListView) screen.findViewById(R.id.around_list);
		ShopInfo bare = (ShopInfo) list.getItemAtPosition(1);
		// The shop at position 1 is blanked, so a view reused for it must show blanks rather than
		// the previous shop's values.
		bare.name = bare.address = bare.imageUrl = "";
		View first = row(list, 0);
		ImageView avatar = (ImageView) first.findViewById(R.id.shop_avatar);
		// The avatar of row 0 has loaded, so the reuse below must clear it.
		waitFor(() -> avatar.getDrawable() != null);
		View reused = list.getAdapter().getView(1, first, list);
		assertEquals("", text(reused, R.id.shop_name));
		assertEquals("", text(reused, R.id.shop_address));
		// Binding position 1 into row 0's view clears the name, the address and the old avatar.
		assertNull(avatar.getDrawable());
		// Binding position 0 back shows the discount mark again, after position 1's binding had
		// hidden it.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, reused, list).findViewById(R.id.shop_discount).getVisibility());
	}

	@Test
	public void aPageCutOffOnTheWayEndsTheLoad() throws Exception {
		BaseActivity screen = nearbyShops();
		WeShopAroundView page = (WeShopAroundView) screen.contentLayout.getChildAt(0);
		ListView list = (ListView) screen.findViewById(R.id.around_list);
		// Port 0 takes any free port, and a backlog of 1 is enough for the single request;
		// setSoTimeout stops accept from blocking past 10 seconds.
		java.net.ServerSocket cut = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
		cut.setSoTimeout(10000);
		// commit() writes the preference at once, so the next page's request already goes to the
		// socket, while the first page came from the real server.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", "http://127.0.0.1:" + cut.getLocalPort()).commit();
		list.setSelection(9);
		row(list, 9);
		// The next page's request has come, so the load has begun; the connection closes unanswered.
		cut.accept().close();
		cut.close();
		waitFor(() -> !WeShopAroundView.isLoading(page));
	}

	@Test
	public void aShopOpensItsDetailToDialAndDownloadFrom() {
		BaseActivity list = nearbyShops();
		ListView shops = (ListView) list.findViewById(R.id.around_list);
		shops.performItemClick(row(shops, 0), 0, 0);
		// The click reaches the detail only after a load, so the start arrives later and is waited
		// for.
		waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
		Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		waitFor(() -> "川味小馆".equals(screen.titleView.getText().toString()));
		assertEquals("川味小馆", text(screen, R.id.around_detail_name));
		assertEquals("营业时间: 09:00-21:00", text(screen, R.id.around_detail_hours));
		assertEquals("朝阳路10号", text(screen, R.id.around_detail_address));
		assertEquals("人均20元", text(screen, R.id.around_detail_secondary));
		assertEquals("川味小馆，欢迎光临。", text(screen, R.id.around_detail_description));
		assertEquals("会员九折", text(screen, R.id.around_detail_extra));
		assertEquals("折", text(screen, R.id.around_detail_discount));
		WebView web = (WebView) screen.findViewById(R.id.around_detail_web);
		// The detail's web view loads the shop's page from the test server.
		assertEquals(server.url() + "/pages/shop101.html", shadowOf(web).getLastLoadedUrl());

		screen.findViewById(R.id.around_detail_phone).performClick();
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The phone button starts a dial intent with the shop's number.
		assertEquals("tel:010-65000101", dial.getDataString());

		// The arguments are url, user agent, content disposition, MIME type and content length;
		// the listener first asks for confirmation.
		shadowOf(web).getDownloadListener().onDownloadStart("http://example.com/menu.pdf", "", "", "application/pdf", 10);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定下载该文件吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the confirmation's click work finish before the view intent
		// is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent download = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://example.com/menu.pdf", download.getDataString());
	}

	@Test
	public void aShopThatIsGoneGivesTheLoadError() throws Exception {
		// The list loads with the first shop under id 999; changing it to 998 afterwards means the
		// row's id is no longer on the server, so the detail load fails.
		server.data.getJSONObject("aroundShops").getJSONArray("shops").getJSONObject(0).put("id", 999);
		BaseActivity list = nearbyShops();
		server.data.getJSONObject("aroundShops").getJSONArray("shops").getJSONObject(0).put("id", 998);
		ListView shops = (ListView) list.findViewById(R.id.around_list);
		shops.performItemClick(row(shops, 0), 0, 0);
		waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
		Intent alert = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(AlertDialogActivity.class.getName(), alert.getComponent().getClassName());
		assertEquals("数据加载失败", alert.getStringExtra("Message"));
	}

	@Test
	public void offlineAShopTellsTheNetworkIsDown() {
		BaseActivity list = nearbyShops();
		shadowOf((android.net.ConnectivityManager) list.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ListView shops = (ListView) list.findViewById(R.id.around_list);
		shops.performItemClick(row(shops, 0), 0, 0);
		// The network's alert, then the load's generic error.
		java.util.Set<String> messages = new java.util.HashSet<>();
		for (int i = 0; i < 2; i++) {
			waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
			messages.add(shadowOf(list).getNextStartedActivityForResult().intent.getStringExtra("Message"));
		}
		assertEquals(java.util.Set.of("网络不可用，请检查网络设置", "数据加载失败"), messages);
	}

	@Test
	public void itemsOnABaiduMapShowTheirPopupAndCard() {
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, choose("商家地图", 0)).setup().get();
		// getInstance is static and may still hold a view from an earlier screen, so the wait also
		// requires that its context is this screen.
		waitFor(() -> CListMapView.getInstance().getContext() == screen && CListMapView.getItemOverlay(CListMapView.getInstance()) != null);
		CListMapView page = CListMapView.getInstance();
		MapView map = CListMapView.getMapView();
		assertEquals(14, map.getController().getZoomLevel());
		// Latitudes here are in E6 units (microdegrees), so 39900000 is 39.9°.
		assertEquals(39900000, map.getController().getMapCenter().getLatitudeE6());
		ItemOverlay markers = CListMapView.getItemOverlay(page);
		assertEquals(12, markers.size());
		assertEquals(39902000, markers.getItem(0).getPoint().getLatitudeE6());
		// The popup stays hidden until a marker is tapped.
		assertEquals(View.GONE, CListMapView.getPopupView().getVisibility());

		markers.tap(0);
		View popup = CListMapView.getPopupView();
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals("老北京炸酱面", text(popup, R.id.title));
		popup.performClick();
		Intent card = shadowOf(screen).getNextStartedActivity();
		MapCardActivity activity = Robolectric.buildActivity(MapCardActivity.class, card).setup().get();
		assertEquals("老北京炸酱面", text(activity, R.id.bookmark_title));
		assertEquals("350米", text(activity, R.id.bookmark_distance));
		assertEquals("朝阳路11号", text(activity, R.id.bookmark_address));
		assertEquals("010-65000102", text(activity, R.id.bookmark_phone));
		// The card puts the shop's image URL, sized to 80 by 80, in the icon's tag.
		assertEquals(server.url() + "/images/shop102_70x70.png?w=80&h=80", activity.findViewById(R.id.bookmark_icon).getTag());
		assertEquals("老北京炸酱面", activity.getTitle().toString());
		activity.findViewById(R.id.map_info).performClick();
		// The card's info button dials the shop's phone number.
		assertEquals("tel:010-65000102", shadowOf(activity).getNextStartedActivity().getDataString());

		View button = screen.findViewById(R.id.map_location);
		button.performClick();
		waitFor(() -> CListMapView.getLocationClient(page).isStarted());
		assertTrue(CListMapView.getLocationOverlay(page).isCompassEnabled());
		// The first click starts the location client with one request and turns on the compass;
		// the button's background resource id is compared to 2130837789.
		assertEquals(1, CListMapView.getLocationClient(page).getRequestCount());
		assertEquals(2130837789, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		// A second click stops the client and turns the compass off.
		waitFor(() -> !CListMapView.getLocationClient(page).isStarted());
		assertFalse(CListMapView.getLocationOverlay(page).isCompassEnabled());
	}

	@Test
	public void theBaiduMapGetsItsSavedStateAndPausesWithItsScreen() {
		Bundle state = new Bundle();
		// setup(state) hands the bundle in as saved state, and the map view must receive the same
		// bundle.
		ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class, choose("商家地图", 0)).setup(state);
		assertSame(state, CListMapView.getMapView().getRestoredState());
		assertFalse(CListMapView.getMapView().isPaused());
		// Pausing the screen pauses the map view with it.
		screen.pause();
		assertTrue(CListMapView.getMapView().isPaused());
	}

	@Test
	public void itemsOnAGoogleMapShowTheirInfoWindowAndLocation() {
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, choose("商家地图", 1)).setup().get();
		// For the Google map choice, BaseActivity finishes itself and starts CListGMapView.
		assertTrue(screen.isFinishing());
		Intent intent = shadowOf(screen).getNextStartedActivity();
		CListGMapView activity = Robolectric.buildActivity(CListGMapView.class, intent).setup().get();
		GoogleMap map = CListGMapView.getMap(activity);
		waitFor(() -> map.getMarkers().size() == 3);
		// The camera starts on the city's shops, at latitude 31.23.
		assertEquals(31.23, map.getCamera().target.latitude, 1e-9);
		Marker marker = map.getMarkers().get(2);
		marker.showInfoWindow();
		assertEquals("外滩咖啡", text(marker.getInfoWindowView(), R.id.title));
		map.clickInfoWindow();
		assertEquals(MapCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		View panel = activity.findViewById(R.id.gmap_panel);
		activity.findViewById(R.id.gmap_info).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// The info button shows the panel with the city's caption, and a click anywhere on the map
		// hides it.
		assertEquals("上海的商家", ((TextView) panel).getText().toString());
		map.click(marker.getPosition());
		assertEquals(View.GONE, panel.getVisibility());

		// With location off, the button opens the location settings; with a fix, the map goes there.
		LocationManager locations = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		activity.findViewById(R.id.map_location).performClick();
		// With both providers off, the click still turns on the my-location layer and opens the
		// system location settings.
		waitFor(() -> map.isMyLocationEnabled());
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
		activity.findViewById(R.id.map_location).performClick();
		waitFor(() -> !map.isMyLocationEnabled());
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.5);
		fix.setLongitude(121.5);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		activity.findViewById(R.id.map_location).performClick();
		// With GPS on and a last known fix at 31.5, 121.5, the click moves the camera to that fix
		// and turns on the compass.
		waitFor(() -> map.getCamera().target.latitude == 31.5);
		assertTrue(map.getUiSettings().isCompassEnabled());

		activity.findViewById(R.id.gmap_close).performClick();
		// The close button finishes the map screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void myLocationWithoutAFixLeavesTheGoogleMapWhereItIs() {
		Intent intent = shadowOf(Robolectric.buildActivity(BaseActivity.class, choose("商家地图", 1)).setup().get()).getNextStartedActivity();
		CListGMapView activity = Robolectric.buildActivity(CListGMapView.class, intent).setup().get();
		GoogleMap map = CListGMapView.getMap(activity);
		waitFor(() -> map.getMarkers().size() == 3);
		LocationManager locations = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
		// GPS is on but has no last known location, so the camera must stay at 31.23.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		activity.findViewById(R.id.map_location).performClick();
		waitFor(() -> map.isMyLocationEnabled());
		assertEquals(31.23, map.getCamera().target.latitude, 1e-9);
	}

	@Test
	public void aMapOfACityWithoutShopsShowsTheServersMessage() throws Exception {
		// Moving shops 12 to 14 to cityId 1 leaves the map's city with no shops, so the server
		// answers with its message instead of markers.
		server.data.getJSONObject("aroundShops").getJSONArray("shops").getJSONObject(12).put("cityId", 1);
		server.data.getJSONObject("aroundShops").getJSONArray("shops").getJSONObject(13).put("cityId", 1);
		server.data.getJSONObject("aroundShops").getJSONArray("shops").getJSONObject(14).put("cityId", 1);
		Intent intent = shadowOf(Robolectric.buildActivity(BaseActivity.class, choose("商家地图", 1)).setup().get()).getNextStartedActivity();
		CListGMapView activity = Robolectric.buildActivity(CListGMapView.class, intent).setup().get();
		// The map screen's own start may still be queued ahead of the alert.
		waitFor(() -> {
			ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
			// Any start other than the alert is consumed and skipped, and the wait continues until
			// the alert is next in line.
			if (next != null && !next.intent.getComponent().getClassName().equals(AlertDialogActivity.class.getName())) {
				shadowOf(activity).getNextStartedActivityForResult();
				return false;
			}
			return next != null;
		});
		assertEquals("该城市暂无商家", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("Message"));
		assertTrue(CListGMapView.getMap(activity).getMarkers().isEmpty());
	}
}
