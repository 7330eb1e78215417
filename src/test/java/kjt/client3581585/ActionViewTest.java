/*
 * Robolectric tests of the action form screen, run against the stub server. Each test taps an
 * entry of the home group "在线服务" to capture the intent the app would start. It then builds a
 * BaseActivity from that intent and idles the main looper until the form's fields have loaded.
 * Finally it drives views and checks the views, the intents started for result, or what the stub
 * server stored. Entry 0 leads to form 501 and entry 1 to form 502, as the stored submissions
 * show. The helpers search the view tree depth-first by label.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kjt.client3581585.view.ActionView;
import stub.StubServer;
import unnamed.ActionItem;
import unnamed.FormField;
import unnamed.InputLayout;

@RunWith(RobolectricTestRunner.class)
public class ActionViewTest extends AppTest {
	/**
	 * Holds the current test's form activity. form sets it, and recreate swaps the activity inside
	 * it, which is why shown calls controller.get() again.
	 */
	private ActivityController<BaseActivity> controller;

	/** Opens entry position of the home group "在线服务" as a tap on it does. */
	private Intent entry(int position) {
		main activity = launch();
		openGroup(activity, "在线服务");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		// The intent is only captured, not run, so each test builds the form activity itself and
		// can change the server setup first.
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private ActionView form(Intent intent) {
		// setup takes the activity through create to resume, so the form starts loading at once.
		controller = Robolectric.buildActivity(BaseActivity.class, intent).setup();
		return shown();
	}

	private ActionView shown() {
		// The form must be the first child of the activity's content layout, or the cast fails.
		ActionView view = (ActionView) controller.get().contentLayout.getChildAt(0);
		// The field list fills only after the form reply arrives, so an empty list means it is
		// still loading.
		waitFor(() -> ActionView.getFormFields(view).size() > 0);
		return view;
	}

	private static View field(ActionView view, int index) {
		// Indexes follow the form's field list: as the tests cast them, 0, 1 and 4 are text
		// inputs, and 2 and 3 are the province and city spinners.
		return ActionView.getFormFields(view).get(index).inputView;
	}

	/** The views of the page that show text, in order. */
	private static ArrayList<String> texts(View view, ArrayList<String> out) {
		// Buttons, checkboxes and edit texts are TextViews too, so both their labels and their
		// typed text are collected.
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	private static CheckBox box(View view, String label) {
		// Depth-first: the first checkbox whose label equals label wins, and null means there is
		// none.
		if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(label)) {
			return (CheckBox) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			CheckBox box = box(((ViewGroup) view).getChildAt(i), label);
			if (box != null) {
				return box;
			}
		}
		return null;
	}

	@Test
	public void aFormIsFilledInKeptOverARotationAndSubmitted() throws Exception {
		logInNow("demo-login-1");
		// A value that holds another value ("12" holds "1" and "2") is kept apart from it.
		server.data.getJSONObject("forms").getJSONObject("501").getJSONArray("fields").getJSONObject(4).getJSONArray("options").put(new JSONObject().put("label", "书法").put("value", "12"));
		// The extra option is added to the server's data before the form loads, so it shows as a
		// checkbox.
		ActionView view = form(entry(0));
		// The "兴趣" label shows that the fields are on screen.
		assertTrue(texts(view, new ArrayList<String>()).contains("兴趣"));
		((EditText) field(view, 0)).setText("张三");
		((EditText) field(view, 1)).setText("28");
		// recreate destroys and rebuilds the activity as a rotation does; the typed name must
		// survive it, and the new ActionView has to be fetched again.
		controller.recreate();
		view = shown();
		assertEquals("张三", ((EditText) field(view, 0)).getText().toString());
		box(view, "书法").setChecked(true);
		box(view, "阅读").setChecked(true);
		box(view, "旅行").setChecked(true);
		box(view, "音乐").setChecked(true);
		// 旅行 is checked and then unchecked, so only its own value may leave the stored list.
		box(view, "旅行").setChecked(false);
		((EditText) field(view, 4)).setText("请联系我");
		findButton(view, "提交").performClick();
		ActionView sent = view;
		// sent is a separate copy because the lambda cannot capture view, which was reassigned
		// after the rotation.
		waitFor(() -> texts(sent, new ArrayList<String>()).contains("报名成功"));
		// The stub server keeps each submission in its data, so the sent values are read back from
		// there.
		JSONObject stored = server.data.getJSONObject("forms").getJSONObject("501").getJSONArray("submissions").getJSONObject(0);
		assertEquals("张三", stored.getString("name"));
		assertEquals("28", stored.getString("age"));
		// The province spinner was not touched, and it sends an option value rather than a label.
		assertEquals("gd", stored.getString("province"));
		// The list starts with "12", which was checked first but added last among the options, so
		// the stored order follows the checks, not the option list. 旅行's value is gone, "12" stays
		// whole, and every value ends with a comma.
		assertEquals("12,1,3,", stored.getString("hobby"));
		assertEquals("请联系我", stored.getString("note"));
		// "demo" is the user the submission carried, from the login string set by logInNow at the
		// start.
		assertEquals("demo", stored.getString("user"));
		// Number 1 because each test gets a fresh stub server, so this is its first submission.
		assertTrue(texts(view, new ArrayList<String>()).contains("提交成功，编号 1"));
	}

	private static View findButton(View view, String label) {
		// CheckBox extends Button, so a checkbox with the same label would also match.
		if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equals(label)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = findButton(((ViewGroup) view).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void anUnfinishedReplyOffersItsNextStep() throws Exception {
		// Form 502 needs only the phone number at field 0 before submitting.
		ActionView view = form(entry(1));
		((EditText) field(view, 0)).setText("13800000000");
		findButton(view, "提交").performClick();
		// Instead of a result view, an unfinished reply shows a dialog listing the next steps.
		AlertDialog next = shownDialog();
		assertEquals("请继续：活动报名", shadowOf(next).getTitle().toString());
		// The submission is stored even though the reply asks for another step.
		assertEquals("13800000000", server.data.getJSONObject("forms").getJSONObject("502").getJSONArray("submissions").getJSONObject(0).getString("phone"));
		shadowOf(next).clickOnItem(0);
		// Item 0 opens action 501, the form behind entry 0.
		assertEquals("501", shadowOf(controller.get()).getNextStartedActivityForResult().intent.getStringExtra("ActionID"));
		// The last entry, after retry, closes the form.
		assertEquals(3, shadowOf(next).getItems().length);
		shadowOf(next).clickOnItem(2);
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void aFailedLoadOffersRetryAndCancel() throws Exception {
		// The intent is taken from the live server's home page before the server URL is switched.
		Intent intent = entry(0);
		// A stub server bound to a free port and stopped at once leaves a URL nothing listens on,
		// so the form's load fails.
		StubServer closed = new StubServer(0);
		closed.stop();
		android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", closed.url()).commit();
		controller = Robolectric.buildActivity(BaseActivity.class, intent).setup();
		AlertDialog error = shownDialog();
		assertEquals("错误", shadowOf(error).getTitle().toString());
		// Pointing back to the live server before pressing retry lets the second load succeed.
		android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The retry loaded 5 fields: 5 + 2 = 7.
		assertEquals(7, ActionView.getFormFields(shown()).size() + 2);
		// Cancel on the same error dialog closes the form; finishing is awaited with waitFor
		// rather than asserted at once.
		error.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> controller.get().isFinishing());
	}

	@Test
	public void choosingAProvinceLoadsItsCities() {
		ActionView view = form(entry(0));
		Spinner province = (Spinner) field(view, 2);
		Spinner city = (Spinner) field(view, 3);
		// Choosing the province at position 1 makes the form fetch its cities; the city spinner's
		// labels and values, such as "nb" for 宁波, come from that reply.
		province.setSelection(1);
		waitFor(() -> city.getCount() == 2 && "杭州".equals(city.getItemAtPosition(0)));
		assertEquals("宁波", city.getItemAtPosition(1));
		assertEquals("nb", ActionView.getFormFields(view).get(3).options.get(1).value);
	}

	@Test
	public void aCatalogWithoutEntriesShowsTheServersMessage() throws Exception {
		// Removing the city catalog's "zj" list leaves the province at position 1 with no cities,
		// so the toast is expected instead of a filled spinner.
		server.data.getJSONObject("catalogs").getJSONObject("city").remove("zj");
		ActionView view = form(entry(0));
		((Spinner) field(view, 2)).setSelection(1);
		waitFor(() -> "没有可选的项目".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theCamerasPictureShowsInTheFormAndIsCleared() throws Exception {
		// The camera path needs mounted external storage and a provider under the "media"
		// authority, which MediaScanner answers.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(MediaScanner.class, "media");
		ActionView view = form(entry(0));
		findButton(view, "拍照").performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
		assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The camera is asked for with request code 1 and an output URI, where the picture has to
		// be written.
		assertEquals(1, camera.requestCode);
		File picture = new File(((android.net.Uri) camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
		// The test writes a 20x10 PNG itself at the path the form named.
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// The result carries no data, so the form has to read the picture from the file it chose.
		shadowOf(controller.get()).receiveResult(camera.intent, Activity.RESULT_OK, null);
		View panel = ActionView.getImageHolder(view).imageLayout;
		assertEquals(View.VISIBLE, panel.getVisibility());
		// A width of 20 shows that the written file is what is displayed.
		assertEquals(20, ((android.graphics.drawable.BitmapDrawable) ActionView.getImageHolder(view).imageView.getDrawable()).getBitmap().getWidth());
		// 清除 hides the panel and leaves the image view with a drawable whose bitmap is null.
		findButton(view, "清除").performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertNull(((android.graphics.drawable.BitmapDrawable) ActionView.getImageHolder(view).imageView.getDrawable()).getBitmap());
	}

	@Test
	public void aFileIsPickedFromTheDevicesFolders() throws Exception {
		// A unique temp folder holding one file gives the file list a known path to walk.
		File folder = new File(System.getProperty("java.io.tmpdir"), "picker" + System.nanoTime());
		folder.mkdirs();
		folder.deleteOnExit();
		new File(folder, "note.txt").createNewFile();
		new File(folder, "note.txt").deleteOnExit();
		ActionView view = form(entry(0));
		findButton(view, "附件").performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
		// The attachment picker is started with request code 3 and begins at the root folder.
		assertEquals(3, pick.requestCode);
		FileListActivity files = Robolectric.buildActivity(FileListActivity.class, pick.intent).setup().get();
		assertEquals("/", files.titleView.getText().toString());
		// Taps each part of the path in turn. A row's path is the shown folder without its
		// trailing slash, plus "/" and the part. For a folder /tmp/pickerN, the taps are on "/tmp"
		// and then "/tmp/pickerN".
		for (String part : folder.getAbsolutePath().substring(1).split("/")) {
			tap(files, files.titleView.getText().toString().replaceAll("/$", "") + "/" + part);
		}
		assertEquals(folder.getAbsolutePath(), files.titleView.getText().toString());
		tap(files, folder.getAbsolutePath() + "/note.txt");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Tapping a file asks for confirmation before anything is returned.
		assertEquals("确定选择该文件吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> files.isFinishing());
		Intent result = shadowOf(files).getResultIntent();
		assertEquals(folder.getAbsolutePath() + "/note.txt", result.getStringExtra("FilePath"));
		// The picker's result intent is handed to the form as if the picker had returned.
		shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, result);
		// A picked file shows the preview and hides the add button; tapping the preview brings the
		// add button back.
		assertEquals(View.VISIBLE, ActionView.getImagePreview(view).getVisibility());
		assertEquals(View.GONE, ActionView.getAddImageView(view).getVisibility());
		ActionView.getImagePreview(view).performClick();
		assertEquals(View.VISIBLE, ActionView.getAddImageView(view).getVisibility());
		// Row 0 goes up a folder.
		tap(files, folder.getAbsolutePath());
		assertEquals(folder.getParent(), files.titleView.getText().toString());
	}

	/** The media provider's file scan, which the camera intent's file URI goes through. */
	public static class MediaScanner extends android.content.ContentProvider {
		@Override
		public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			// Any method name gets the same answer: a file URI of arg under EXTRA_STREAM.
			android.os.Bundle out = new android.os.Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
			return out;
		}

		/**
		 * The remaining methods are required by ContentProvider and return empty answers.
		 */
		public boolean onCreate() {
			return true;
		}

		public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
			return null;
		}

		public String getType(android.net.Uri u) {
			return null;
		}

		public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) {
			return null;
		}

		public int delete(android.net.Uri u, String s, String[] a) {
			return 0;
		}

		public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	/** Taps the file list's row of path (row 0 for the folder shown). */
	private static void tap(FileListActivity files, String path) {
		// The row is found by its path in the activity's list, and its view is built and clicked
		// directly, without any layout.
		int position = FileListActivity.getPathList(files).indexOf(path);
		files.listView.getAdapter().getView(position, null, files.listView).performClick();
	}

	@Test
	public void theResultsSectionsOpenTheirActions() throws Exception {
		ActionView view = form(entry(0));
		// Submitting form 501 as loaded shows a results section with a 查看报名 button.
		findButton(view, "提交").performClick();
		waitFor(() -> findButton(view, "查看报名") != null);
		findButton(view, "查看报名").performClick();
		Intent item = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		// The button opens action 504, with the form and the submission number as its parameters.
		assertEquals("504", item.getStringExtra("ActionID"));
		assertEquals("form=501&SubmitID=1", item.getStringExtra("ActionParam"));
		((View) findButton(view, "查看报名").getParent()).performClick();
		assertEquals("活动介绍", ((ActionItem) shadowOf(controller.get()).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).title);
	}
}
