/*
 * Exercises the order screens for the "guest-login-2" account against the stub server: the lists
 * of the home's "订单" group, paging, a row's actions, the order detail, parcel tracking, disputes,
 * and evaluations with photos. Screens are chained by taking the intent an activity starts with
 * next() and building it with screen(); next() waits for that intent, so each step follows the
 * request of the one before. Tests change server.data to set up orders and read it back to check
 * what the app sent. The nested Media provider serves the photo album that the evaluation's picker
 * reads.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.ImageUtils;
import unnamed.LogisticQueryResult;

@RunWith(RobolectricTestRunner.class)
public class MyOrderTest extends AppTest {

	/** The orders entry of the given title, opened from the home screen by the guest. */
	private BaseActivity orders(int entry) {
		logInNow("guest-login-2");
		main home = launch();
		openGroup(home, "订单");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
		BaseActivity list = screen(shadowOf(home).getNextStartedActivityForResult().intent);
		// Entry 0 lists all orders, 1 unpaid ones and 2 shipped ones. The list is ready once its
		// adapter holds more than one row, since it loads in the background.
		waitFor(() -> list(list).getAdapter() != null && list(list).getAdapter().getCount() > 1);
		return list;
	}

	private static BaseActivity screen(Intent intent) {
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.order_list);
	}

	private static Intent next(Activity activity) {
		// Peeking first lets the wait leave the intent in place; the get after it then consumes
		// it.
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String cell(GridView grid, int position) {
		// Measuring and laying out at exactly 480x800 makes the grid create its child views, which
		// getChildAt needs.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 800);
		return text(grid.getChildAt(position), R.id.evaluation_progress);
	}

	/** Taps a row's second action and answers its question yes. */
	private static Intent secondAction(BaseActivity list, int position) {
		row(list(list), position).findViewById(R.id.order_action_second).performClick();
		// The second action asks a question first; answering yes starts the action, which next()
		// then picks up.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return next(list);
	}

	@Test
	public void myOrdersAreListedNewestFirstAndFilteredByState() {
		BaseActivity all = orders(0);
		// The guest has five orders, newest first, and the first one is the received order from
		// "茶叶铺".
		assertEquals(5, list(all).getCount());
		View row = row(list(all), 0);
		assertEquals("茶叶铺", text(row, R.id.order_shop_name));
		assertEquals("已收货", text(row, R.id.value_text));
		assertEquals("共2件商品", text(row, R.id.goods_count));
		assertEquals("¥60.00", text(row, R.id.goods_name));
		BaseActivity unpaid = orders(1);
		assertEquals(2, list(unpaid).getCount());
		assertEquals("待付款", text(row(list(unpaid), 0), R.id.value_text));
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPage() throws Exception {
		JSONArray guest = server.data.getJSONObject("orders").getJSONArray("guest");
		// Twenty-one copies of the first order, with ids 700 to 720, give the guest 26 orders. The
		// first page shows 21 of them, and scrolling to the end loads the remaining 5, which makes
		// 26.
		for (int i = 0; i < 21; i++) {
			guest.put(new JSONObject(guest.getJSONObject(0).toString()).put("id", 700 + i));
		}
		BaseActivity all = orders(0);
		assertEquals(21, list(all).getCount());
		row(list(all), 0);
		for (int i = 0; i < 10; i++) {
			list(all).scrollListBy(700);
		}
		waitFor(() -> list(all).getCount() == 26);
	}

	@Test
	public void anOrdersButtonsOpenItsActionsWithTheOrderNamed() {
		BaseActivity all = orders(0);
		row(list(all), 0).findViewById(R.id.order_action_first).performClick();
		ActionItem contact = (ActionItem) next(all).getSerializableExtra("ActionItem");
		// The first action contacts the seller (type 240, toUID=8), and the second evaluates item
		// 22 of order 904 (type 200013).
		assertEquals(240, contact.type);
		assertTrue(contact.url.endsWith("?from=order&toUID=8"));
		ActionItem evaluate = (ActionItem) secondAction(all, 0).getSerializableExtra("ActionItem");
		assertEquals(200013, evaluate.type);
		assertTrue(evaluate.url.endsWith("?from=order&itemid=22&OID=904"));
	}

	@Test
	public void theDetailShowsGoodsReceiverAndActionsAndReloadsWhenAsked() throws Exception {
		BaseActivity all = orders(0);
		row(list(all), 0).performClick();
		BaseActivity detail = screen(next(all));
		ListView goods = (ListView) detail.findViewById(R.id.order_detail_list);
		waitFor(() -> goods.getAdapter() != null);
		assertEquals(3, goods.getCount());
		assertEquals("红茶", text(row(goods, 0), R.id.goods_name));
		assertEquals("¥60.00", text(row(goods, 0), R.id.value_text));
		assertEquals("数量：1", text(row(goods, 0), R.id.goods_count));
		assertEquals("评价", text(row(goods, 0), R.id.order_action_first));
		assertEquals("王五", text(row(goods, 2), R.id.receiver_name_text));
		assertEquals("¥188.00", text(row(goods, 2), R.id.pay_amount_text));
		ViewGroup actions = (ViewGroup) detail.findViewById(R.id.order_detail_actions);
		// The detail offers two actions; the second starts an evaluation.
		assertEquals(2, actions.getChildCount());
		actions.getChildAt(1).performClick();
		Intent evaluate = next(detail);
		server.data.getJSONObject("orders").getJSONArray("guest").getJSONObject(3).put("state", "evaluated");
		// The order is marked evaluated on the server, and the result code 60235 is delivered; on
		// that code the detail reloads and shows only one action.
		shadowOf(detail).receiveResult(evaluate, 60235, null);
		waitFor(() -> actions.getChildCount() == 1);
	}

	@Test
	public void aParcelsStepsAreDatedByDayWithTheTimeInTransit() {
		BaseActivity shipped = orders(2);
		row(list(shipped), 0).findViewById(R.id.order_action_first).performClick();
		BaseActivity parcel = screen(next(shipped));
		ListView steps = (ListView) parcel.findViewById(R.id.logistic_list);
		waitFor(() -> steps.getCount() == 4);
		assertEquals(2, ((ViewGroup) parcel.findViewById(R.id.logistic_tabs)).getChildCount());
		// The first step on a day shows the date as MM-dd, here today's, while later steps on the
		// same day hide it. Yesterday's steps read "昨天".
		assertEquals(new SimpleDateFormat("MM-dd").format(new Date()), text(row(steps, 0), R.id.item_time));
		assertEquals("08:30", text(row(steps, 0), R.id.logistic_time));
		assertEquals(View.GONE, row(steps, 1).findViewById(R.id.item_time).getVisibility());
		assertEquals("昨天", text(row(steps, 2), R.id.item_time));
		// Either 2 or 3 days is accepted, because the elapsed time depends on the hour at which
		// the test runs.
		assertTrue(text(parcel, R.id.logistic_elapsed).matches("已用时[23]天\\d+小时"));
		((ViewGroup) parcel.findViewById(R.id.logistic_tabs)).getChildAt(1).performClick();
		waitFor(() -> steps.getCount() == 1);
	}

	@Test
	public void anUnknownParcelFailsWithTheServersMessage() throws Exception {
		// The query is made directly with a parcel number the server doesn't know, and the
		// server's message comes back in the result status.
		LogisticQueryResult result = ImageUtils.queryLogistics(context, "XX0");
		assertEquals("查不到该包裹的物流信息", result.status.message);
	}

	@Test
	public void aDisputeIsStoredAndTheOrderIsInDispute() throws Exception {
		BaseActivity all = orders(0);
		BaseActivity opener = screen(secondAction(all, 2));
		// The screen opened by the second action starts WeShopArgueActivity as a plain activity,
		// not for result.
		Intent intent = shadowOf(opener).getNextStartedActivity();
		WeShopArgueActivity argue = Robolectric.buildActivity(WeShopArgueActivity.class, intent).setup().get();
		argue.findViewById(R.id.argue_submit).performClick();
		// Submitting with no message only shows a toast and sends nothing.
		waitFor(() -> "请说明要维权的问题".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) argue.findViewById(R.id.argue_message)).setText("茶叶受潮");
		argue.findViewById(R.id.argue_submit).performClick();
		waitFor(() -> argue.isFinishing());
		// After a dispute is sent, the activity finishes with 60235, the same code the order
		// detail reloads on.
		assertEquals(60235, shadowOf(argue).getResultCode());
		assertEquals("茶叶受潮", server.data.getJSONObject("argues").getJSONArray("guest").getJSONObject(0).getString("msg"));
		assertEquals("argued", server.data.getJSONObject("orders").getJSONArray("guest").getJSONObject(1).getString("state"));
	}

	@Test
	public void aDisputeThatCannotBeSentSaysSo() {
		BaseActivity opener = screen(secondAction(orders(0), 2));
		WeShopArgueActivity argue = Robolectric.buildActivity(WeShopArgueActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
		((EditText) argue.findViewById(R.id.argue_message)).setText("茶叶受潮");
		// The server is stopped before submitting, so the request fails. The network-error toast
		// appears and the progress dialog is closed.
		server.stop();
		argue.findViewById(R.id.argue_submit).performClick();
		waitFor(() -> argue.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(WeShopArgueActivity.getProgressDialog(argue).isShowing());
	}

	/** The device's photos: one album of the given files. */
	public static final class Media extends ContentProvider {
		/**
		 * Static, so it must be set before the provider is queried; its value stays in place for
		 * any later query.
		 */
		static String[] files;

		public boolean onCreate() {
			return true;
		}

		/**
		 * Each file becomes one row built from the requested columns: "_data" gets its path,
		 * "bucket_id" gets "1" and every other column "Camera", so all the files form one album.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String file : files) {
				Object[] row = new Object[projection.length];
				for (int i = 0; i < projection.length; i++) {
					row[i] = projection[i].equals("_data") ? file : projection[i].equals("bucket_id") ? "1" : "Camera";
				}
				cursor.addRow(row);
			}
			return cursor;
		}

		/**
		 * Writes are not supported: insert returns null, and delete and update report zero rows.
		 */
		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void anEvaluationTakesPhotosFromTheAlbumAndTheCameraAndUploadsThem() throws Exception {
		File photo = new File(context.getCacheDir(), "p1.png");
		// A copy of the app icon serves as the single album photo.
		Files.copy(Paths.get("src/main/res/drawable/icon.png"), photo.toPath());
		Media.files = new String[] { photo.getPath() };
		// It is registered under the "media" authority, the one MediaStore queries go to.
		Robolectric.setupContentProvider(Media.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Robolectric has no media scanner, which Android runs on a file handed to the camera by
		// an app made for an older Android.
		int target = context.getApplicationInfo().targetSdkVersion;
		// Raised for the test's length and restored in the finally block, together with the proxy
		// properties.
		context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R;
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The port is the text after the last colon of the server URL, for example "8080" from a
		// URL ending in ":8080", so plain HTTP requests to any host reach the server.
		System.setProperty("http.proxyPort", server.url().replaceAll(".*:", ""));
		try {
			BaseActivity evaluation = screen(secondAction(orders(0), 0));
			evaluation.findViewById(R.id.evaluation_cover).performClick();
			Intent albumIntent = next(evaluation);
			BaseActivity album = screen(albumIntent);
			GridView grid = (GridView) album.findViewById(R.id.album_grid);
			// A tap on cell 0 selects it (1/9), a second tap deselects it (0/9), and a third
			// selects it again; the album allows 9 picks.
			grid.performItemClick(null, 0, 0);
			assertEquals("1/9", text(album, R.id.album_count));
			grid.performItemClick(null, 0, 0);
			assertEquals("0/9", text(album, R.id.album_count));
			grid.performItemClick(null, 0, 0);
			album.findViewById(R.id.album_camera).performClick();
			Intent camera = next(album);
			// The camera intent names the output file; writing a picture there and returning
			// RESULT_OK adds it as the second pick (2/9).
			File taken = new File(((Uri) camera.getParcelableExtra("output")).getPath());
			Files.copy(Paths.get("src/main/res/drawable/icon.png"), taken.toPath(), StandardCopyOption.REPLACE_EXISTING);
			shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
			assertEquals("2/9", text(album, R.id.album_count));
			album.findViewById(R.id.album_done).performClick();
			// The album's result is handed to the evaluation by hand, the way the system would
			// return it.
			shadowOf(evaluation).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
			GridView pics = (GridView) evaluation.findViewById(R.id.evaluation_pics);
			// Both pictures must be listed and uploaded, shown as "100%" in their cells, before
			// the text is entered and the evaluation submitted.
			waitFor(() -> pics.getCount() == 2 && cell(pics, 0).equals("100%") && cell(pics, 1).equals("100%"));
			((EditText) evaluation.findViewById(R.id.evaluation_content)).setText("茶很香");
			evaluation.findViewById(R.id.evaluation_submit).performClick();
			waitFor(() -> evaluation.isFinishing());
		} finally {
			context.getApplicationInfo().targetSdkVersion = target;
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
		JSONObject stored = server.data.getJSONObject("evaluations").getJSONArray("guest").getJSONObject(0);
		assertEquals("茶很香", stored.getString("content"));
		// The server numbers the two uploaded pictures 1 and 2; the evaluation stores those ids
		// and marks the order evaluated.
		assertEquals("[1,2]", stored.getJSONArray("pics").toString());
		assertEquals(2, server.data.getJSONObject("pictures").getJSONArray("guest").length());
		assertEquals("evaluated", server.data.getJSONObject("orders").getJSONArray("guest").getJSONObject(3).getString("state"));
	}
}
