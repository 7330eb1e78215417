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
	private ActivityController<BaseActivity> controller;

	/** Opens entry position of the home group "在线服务" as a tap on it does. */
	private Intent entry(int position) {
		main activity = launch();
		ListView groups = (ListView) activity.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 2), 2, 2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private ActionView form(Intent intent) {
		controller = Robolectric.buildActivity(BaseActivity.class, intent).setup();
		return shown();
	}

	private ActionView shown() {
		ActionView view = (ActionView) controller.get().contentLayout.getChildAt(0);
		waitFor(() -> ActionView.getFormFields(view).size() > 0);
		return view;
	}

	private static View field(ActionView view, int index) {
		return ActionView.getFormFields(view).get(index).inputView;
	}

	/** The views of the page that show text, in order. */
	private static ArrayList<String> texts(View view, ArrayList<String> out) {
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
		ActionView view = form(entry(0));
		assertTrue(texts(view, new ArrayList<String>()).contains("兴趣"));
		((EditText) field(view, 0)).setText("张三");
		((EditText) field(view, 1)).setText("28");
		controller.recreate();
		view = shown();
		assertEquals("张三", ((EditText) field(view, 0)).getText().toString());
		box(view, "阅读").setChecked(true);
		box(view, "旅行").setChecked(true);
		box(view, "音乐").setChecked(true);
		box(view, "旅行").setChecked(false);
		((EditText) field(view, 4)).setText("请联系我");
		texts(view, new ArrayList<String>());
		findButton(view, "提交").performClick();
		ActionView sent = view;
		waitFor(() -> texts(sent, new ArrayList<String>()).contains("报名成功"));
		JSONObject stored = server.data.getJSONObject("forms").getJSONObject("501").getJSONArray("submissions").getJSONObject(0);
		assertEquals("张三", stored.getString("name"));
		assertEquals("28", stored.getString("age"));
		assertEquals("gd", stored.getString("province"));
		assertEquals("1,3,", stored.getString("hobby"));
		assertEquals("请联系我", stored.getString("note"));
		assertEquals("demo", stored.getString("user"));
		assertTrue(texts(view, new ArrayList<String>()).contains("提交成功，编号 1"));
	}

	private static View findButton(View view, String label) {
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
}
