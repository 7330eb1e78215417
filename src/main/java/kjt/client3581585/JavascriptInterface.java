/*
 * Exposes two methods to page JavaScript for an HtmlModeActivity. Both post their work to the
 * activity's handler, so the action runs on that handler's thread instead of the JavaScript bridge
 * thread.
 */
package kjt.client3581585;

import org.json.JSONObject;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/**
 * The bridge that the pages of an HTML mode app call as "zhuievent": they open the app's actions
 * and close the app.
 */
public class JavascriptInterface {
	private final HtmlModeActivity activity;

	public JavascriptInterface(HtmlModeActivity activity) {
		this.activity = activity;
	}

	/** Opens an action given as the JSON of an ActionItem, as the server sends them. */
	@android.webkit.JavascriptInterface
	public void dispatch(String action) throws Exception {
		// Malformed JSON throws here, before anything is posted, so no action is dispatched.
		final ActionItem item = new ActionItem(new JSONObject(action));
		activity.handler.post(new Runnable() {
			public void run() {
				ActionDispatcher.dispatch(activity, item, null);
			}
		});
	}

	/** Leaves the app. */
	@android.webkit.JavascriptInterface
	public void exit() {
		activity.handler.post(new Runnable() {
			public void run() {
				MyApplication.instance.exit();
			}
		});
	}
}
