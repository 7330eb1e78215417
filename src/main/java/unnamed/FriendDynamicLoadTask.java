/*
 * Loads a friend activity list in the background, then opens a BaseActivity carrying it or adds a
 * WeShopFriendDynamicView to a container. A loading dialog appears as soon as the task is built.
 * fetchFriendDynamic stores the list from ImageUtils.loadFriendDynamic in the result field.
 * onPostExecute branches on the list's status and on mode, then dismisses the dialog. The context
 * must be an Activity, and a BaseActivity for negative modes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private SelectDialogListener innerItem;
	private FriendDynamicList result;
	private LoadingDialog progressDialog;
	/**
	 * 0 starts the activity, 1 starts it for a result, negative embeds the view, and other
	 * positive values only dismiss.
	 */
	private int mode;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
    private Intent intent;

	@Override
	protected final Object doInBackground(Object[] aobj) {
		return fetchFriendDynamic();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		FriendDynamicList friend = (FriendDynamicList) obj;
		// result is the same object doInBackground returned; null means the load threw.
		if (result != null) {
			if (result.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					// Unlike the URL-based tasks, this one does not pass the ActionItem to the
					// embedded view's bind.
					intent.putExtra("FriendDynamicList", result);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Without reuseTask set, the started activity is kept out of the back stack.
					if (!actionItem.reuseTask) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
																	60234);
					}
				} else {
					WeShopFriendDynamicView view = new WeShopFriendDynamicView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity) context, result);
					container.addView(view);
				}
			} else {
				// A list that loaded but reports failure shows the server's message and hands on
				// its status.
				ActionDispatcher.dispatch((Activity) context,
										  result.status.message, result.status);
			}
		} else {
			ActionDispatcher.dispatch((Activity) context, context.getString(R.string.load_data_failed),
									  null);
		}
		// Reached on every branch, so the dialog never stays up after the task ends normally.
		progressDialog.dismiss();
		super.onPostExecute(friend);
	}

	public FriendDynamicLoadTask(Context context1, ActionItem actionitem, int i,
								 SelectDialogListener selectdialoglistener, LayoutRelative layoutrelative,
								 RelativeLayout.LayoutParams layoutparams) {
		context = context1;
		actionItem = actionitem;
		mode = i;
		innerItem = selectdialoglistener;
		container = layoutrelative;
		layoutParams = layoutparams;
		progressDialog = LoadingDialog.create(context1);
		progressDialog.show();
	}

	private FriendDynamicList fetchFriendDynamic() {
		try {
			// Ignores actionParam and passes the fixed arguments 1 and 20.
			result = ImageUtils.loadFriendDynamic(context, 1, 20);
		} catch (Exception exception) {
			exception.printStackTrace();
			progressDialog.dismiss();
		}
		return result;
	}
}
