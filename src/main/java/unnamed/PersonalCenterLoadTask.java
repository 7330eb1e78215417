/*
 * Loads the personal center home page in the background, then opens a BaseActivity carrying it or
 * adds a WeShopPersonalCenterView to a container. The constructor shows a loading dialog at once.
 * fetchHomePage stores the page from ImageUtils.loadPersonalCenter in the result field.
 * onPostExecute branches on its status and on mode, then dismisses the dialog. The context must be
 * an Activity, and a BaseActivity for negative modes.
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
import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask extends AsyncTask {
	private Context context;
	private ActionItem request;
	private SelectDialogListener innerItem;
	private PersonalCenterHome result;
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
		return fetchHomePage();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		PersonalCenterHome center = (PersonalCenterHome) obj;
		// result and the argument are the same object; null means the load threw.
		if (result != null) {
			if (result.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("HomePage", result);
					intent.putExtra("ActionItem", request);
					intent.putExtra("ZID", request.zid);
					intent.putExtra("ActionID", request.actionId);
					intent.putExtra("SourceID", request.sourceId);
					intent.putExtra("ActionParam", request.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Without reuseTask set, the started activity is kept out of the back stack.
					if (!request.reuseTask) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
																	60234);
					}
				} else {
					WeShopPersonalCenterView view = new WeShopPersonalCenterView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity) context, request, result);
					container.addView(view);
				}
			} else {
				// A page that loaded but reports failure shows the server's message and passes its
				// status to the dispatcher.
				ActionDispatcher.dispatch((Activity) context,
										  result.status.message, result.status);
			}
		} else {
			ActionDispatcher.dispatch((Activity) context, context.getString(R.string.load_data_failed),
									  null);
		}
		// Runs on every branch, closing the dialog the constructor opened.
		progressDialog.dismiss();
		super.onPostExecute(center);
	}

	public PersonalCenterLoadTask(Context context1, ActionItem actionitem, int i,
								  SelectDialogListener selectdialoglistener, LayoutRelative layoutrelative,
								  RelativeLayout.LayoutParams layoutparams) {
		context = context1;
		request = actionitem;
		mode = i;
		innerItem = selectdialoglistener;
		container = layoutrelative;
		layoutParams = layoutparams;
		progressDialog = LoadingDialog.create(context1);
		progressDialog.show();
	}

	private PersonalCenterHome fetchHomePage() {
		try {
			// Passes the request's actionParam through together with the fixed arguments 1 and 20.
			result = ImageUtils.loadPersonalCenter(context, request.actionParam,
												   1, 20);
		} catch (Exception exception) {
			exception.printStackTrace();
			progressDialog.dismiss();
		}
		return result;
	}
}
