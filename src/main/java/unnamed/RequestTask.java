/*
 * AsyncTask with no background work: onPreExecute shows a LoadingDialog, and onPostExecute
 * dismisses it and starts BaseActivity with the action item, its actionParam and the listener as
 * extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.ViewGroup;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.LayoutRelative;

/**
 * Opens an action's screen while a loading dialog shows: mode 0 starts it, any other mode starts
 * it for result 60234. The screen loads its own data.
 */
public final class RequestTask extends AsyncTask {
	private Context context;
	private ActionItem item;
	private int mode;
	private SelectDialogListener listener;
	private LoadingDialog dialog;

	public RequestTask(Context context, ActionItem item, int mode, SelectDialogListener listener, LayoutRelative container, ViewGroup.LayoutParams params) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.listener = listener;
	}

	protected void onPreExecute() {
		dialog = LoadingDialog.create(context);
		dialog.show();
	}

	protected Object doInBackground(Object[] params) {
		// Returns at once, so the dialog shows only for the hop to the background thread and back.
		return null;
	}

	protected void onPostExecute(Object result) {
		dialog.dismiss();
		Intent intent = new Intent(context, BaseActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("ActionParam", item.actionParam);
		intent.putExtra("InnerItem", listener);
		// Any mode other than 0, such as 1 from the filter buttons, casts context to Activity, so
		// the context must be one.
		if (mode == 0) {
			context.startActivity(intent);
		} else {
			((Activity) context).startActivityForResult(intent, 60234);
		}
	}
}
