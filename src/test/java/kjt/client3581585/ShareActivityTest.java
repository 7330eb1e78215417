/*
 * Tests `ShareActivity`, which `share()` starts with the same extras an item's detail page sends.
 * `tap()` clicks rows of the share list. Rows 0 and 1 go through `MyApplication.wxApi`, while rows
 * 2 and 3 post a share to the server, which records it in the "shares" array. A successful share
 * starts a `BaseActivity` result page, whose visible text `texts()` gathers for checks.
 * `WXEntryActivity` is tested alone, built from the response extra it reads.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends AppTest {

	/** The share screen of an item, started as an item's detail page starts it. */
	private ShareActivity share(String title) {
		ActionItem item = new ActionItem();
		item.actionId = "201";
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("Title", title);
		// The image is served by the test server; the timeline test checks the thumbnail made from
		// it.
		intent.putExtra("ImageURL", server.url() + "/images/item_300x200.png");
		intent.putExtra("Description", "新品上市");
		return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
	}

	private static void tap(ShareActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.share_list);
		list.performItemClick(row(list, position), position, position);
	}

	private static ArrayList<String> texts(View view, ArrayList<String> out) {
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		// The walk is depth-first: each `TextView` adds its text, and each `ViewGroup` passes
		// every child in order, so the whole content tree is searched.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts(((ViewGroup) view).getChildAt(i), out);
		}
		return out;
	}

	@Test
	public void aServerShareIsStoredOnceAndItsResultOpens() throws Exception {
		ShareActivity activity = share("夏季T恤");
		assertEquals("新浪微博", ((TextView) row((ListView) activity.findViewById(R.id.share_list), 2).findViewById(R.id.share_label)).getText().toString());
		tap(activity, 2);
		// The second tap comes while the first share is still in progress, and it must not post a
		// second share.
		waitFor(() -> ShareActivity.isSharing(activity));
		tap(activity, 2);
		waitFor(() -> activity.isFinishing());
		JSONArray shares = server.data.getJSONArray("shares");
		waitFor(() -> shares.length() > 0);
		// The short pause gives a duplicate post time to arrive, so the count of exactly one is
		// meaningful.
		Thread.sleep(200);
		assertEquals(1, shares.length());
		JSONObject stored = shares.getJSONObject(0);
		assertEquals("201", stored.getString("actionItem"));
		// Row 2 posts share type 3, and the result page gets an `ActionItem` of type 3 with the
		// same share type.
		assertEquals(3, stored.getInt("sharetype"));
		assertEquals("新品上市", stored.getString("description"));
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(3, ((ActionItem) result.getSerializableExtra("ActionItem")).type);
		assertEquals(3, result.getIntExtra("ShareType", 0));
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, result).setup().get();
		ArrayList<String> shown = texts(screen.contentLayout, new ArrayList<String>());
		assertTrue(shown.contains("分享成功"));
		assertTrue(shown.contains("夏季T恤"));
	}

	@Test
	public void aRefusedShareShowsTheServersMessageAndCanBeTriedAgain() throws Exception {
		ShareActivity activity = share("");
		tap(activity, 3);
		// An empty title makes the server refuse the share with its own message. The sharing flag
		// and progress dialog are both cleared so a retry can start, and nothing is stored.
		waitFor(() -> "分享的内容没有标题".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertTrue(!ShareActivity.isSharing(activity));
		assertTrue(!ShareActivity.getProgressDialog(activity).isShowing());
		assertEquals(0, server.data.getJSONArray("shares").length());
	}

	@Test
	public void weChatTargetsNeedWeChat() throws Exception {
		ShareActivity activity = share("夏季T恤");
		tap(activity, 0);
		// Without the stub API below, row 0 reports that the app is missing and posts nothing to
		// the server.
		assertEquals("您还没有安装微信", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, server.data.getJSONArray("shares").length());
	}

	@Test
	public void aWeChatShareSendsThePageWithItsThumbnail() throws Exception {
		ArrayList<BaseReq> sent = new ArrayList<BaseReq>();
		// The stub reports the app as installed and records each request instead of sending it.
		MyApplication.wxApi = new IWXAPI() {
			public boolean isWXAppInstalled() {
				return true;
			}

			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				return false;
			}

			public boolean sendReq(BaseReq req) {
				sent.add(req);
				return true;
			}
		};
		ShareActivity activity = share("夏季T恤");
		tap(activity, 1);
		waitFor(() -> activity.isFinishing());
		// The request is sent only once the result page is built, so the test builds it and then
		// waits for a recorded request.
		Robolectric.buildActivity(BaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
		waitFor(() -> sent.size() > 0);
		SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		// Row 1 targets the timeline scene and sends the page address the server returned for
		// share 1.
		assertEquals(server.url() + "/share/1.html", req.message.mediaObject.webpageUrl);
		assertEquals("夏季T恤", req.message.title);
		// The 300 by 200 image is scaled to a thumbnail 100 pixels wide before it is sent.
		assertEquals(100, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
	}

	@Test
	public void weChatsAnswerShowsItsMessageAndCloses() {
		Intent intent = new Intent(context, kjt.client3581585.wxapi.WXEntryActivity.class);
		// The response code arrives as an intent extra; a user cancel shows a toast and closes the
		// screen at once.
		intent.putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL);
		kjt.client3581585.wxapi.WXEntryActivity activity = Robolectric.buildActivity(kjt.client3581585.wxapi.WXEntryActivity.class, intent).setup().get();
		assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
