/*
 * Routes ActionItems to the screens that show them. dispatch first lets a selecting listener show
 * its choice dialog. open then either starts the favourites load or builds an intent for
 * MyCouponActivity, PaylistActivity or BaseActivity, depending on the type, carrying the item and
 * its ids as extras. It starts that intent for a result from an Activity, or as a new task from
 * any other Context. Server alerts go to AlertDialogActivity with the same request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.MyCouponActivity;
import kjt.client3581585.PaylistActivity;
import kjt.client3581585.component.AlertDialogActivity;
import kjt.client3581585.main;

/**
 * Opens an ActionItem: BaseActivity shows the screen that its type names. Also shows the server's
 * alerts.
 */
public final class ActionDispatcher {

	/** Opens item; with a listener that still selects, the group's choice comes first. */
	public static void dispatch(Context context, ActionItem item, SelectDialogListener listener) {
		// When the listener still selects, its dialog replaces the launch; nothing opens here.
		if (listener != null && listener.select) {
			listener.createDialog(context, item).show();
			return;
		}
		open(context, item, listener, null);
	}

	/** Opens item with a mode ("0" or "1": whether the account entries are hidden). */
	public static void dispatchWithMode(main activity, ActionItem item, String mode, Object unusedA, Object unusedB) {
		open(activity, item, null, mode);
	}

	/**
	 * Shows the server's message in AlertDialogActivity. The status's first action, if any, goes
	 * with it: a tap on the alert opens it, or its uiControl is the result the alert returns.
	 */
	public static void dispatch(Activity activity, String message, ActionItemGroup status) {
		Intent intent = new Intent(activity, AlertDialogActivity.class);
		intent.putExtra("Message", message);
		// Only the first action goes with the alert; any later ones are dropped.
		if (status != null && status.actions.size() > 0) {
			intent.putExtra("ActionItem", status.actions.get(0));
		}
		// Uses the same request code as open, so one onActivityResult branch receives both kinds
		// of result.
		activity.startActivityForResult(intent, 60234);
	}

	private static void open(Context context, ActionItem item, SelectDialogListener listener, String mode) {
		// Type 306 returns here after starting its task, so no intent is built for it.
		if (openContentList(context, item, listener)) {
			return;
		}
		// 200016 opens MyCouponActivity, 401 opens PaylistActivity, and every other type opens
		// BaseActivity.
		Intent intent = new Intent(context, item.type == 200016 ? MyCouponActivity.class : item.type == 401 ? PaylistActivity.class : BaseActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("ZID", item.zid);
		intent.putExtra("ActionID", item.actionId);
		intent.putExtra("SourceID", item.sourceId);
		intent.putExtra("ActionParam", item.actionParam);
		intent.putExtra("InnerItem", listener);
		if (mode != null) {
			intent.putExtra("Mode", mode);
		}
		// Unless the item asks to reuse the task, the opened screen is kept out of the back stack.
		if (!item.reuseTask) {
			// setFlags replaces all flags, so it has to run before addFlags below. Otherwise it
			// would wipe FLAG_ACTIVITY_NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 60234);
		} else {
			// Android requires a new task when an activity is started from a Context that is not
			// an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/** Opens a link: the web page of the URL, with the group's choice first where a listener selects. */
	public static void dispatch(Context context, String url, Object listener) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.url = url;
		// A listener that is neither null nor a SelectDialogListener throws ClassCastException
		// here.
		dispatch(context, item, (SelectDialogListener) listener);
	}

	/** The favourites (306) load before their screen opens; the other area-3 screens load on it. */
	private static boolean openContentList(Context context, ActionItem item, SelectDialogListener listener) {
		if (item.type == 306) {
			// The third argument is 1 for an Activity context and 0 otherwise; the two trailing
			// arguments are null.
			new FavoriteListTask(context, item, context instanceof Activity ? 1 : 0, listener, null, null).execute();
			return true;
		}
		return false;
	}

	// Orders after purchase

	/** Opens item; the screen's results then go to callback. */
	public static void dispatchAction(Activity activity, ActionItem item, ActivityResultCallback callback, SelectDialogListener listener, String mode) {
		// Set before the launch so the opened screen's result reaches callback; an activity that
		// is not a BaseActivity keeps no callback.
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).resultCallback = callback;
		}
		open(activity, item, listener, mode);
	}
}
