/*
 * Fetches the first page of the favourite item list, then opens a BaseActivity with it or adds a
 * CListView to a container. The constructor shows a loading dialog straight away. fetchFavList
 * builds the WsItemFavList URL and parses the reply into the result field. onPostExecute branches
 * on that reply's status and on mode, then dismisses the dialog. The context must be an Activity,
 * and a BaseActivity when mode is negative.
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
import kjt.client3581585.view.CListView;

public final class FavoriteListTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private SelectDialogListener innerItem;
	private FavoriteList result;
	private LoadingDialog progressDialog;
	/**
	 * 0 starts the activity, 1 starts it for a result, a negative value embeds a CListView, other
	 * positive values only dismiss.
	 */
	private int mode;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
    private Intent intent;

	@Override
	protected final Object doInBackground(Object[] aobj) {
		return fetchFavList();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		FavoriteList favoritelist = (FavoriteList) obj;
		// The field is tested rather than the argument; both hold the same object because
		// fetchFavList returns the field.
		if (result != null) {
			if (result.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ListInfo", result);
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
					CListView view = new CListView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity) context, actionItem, result);
					container.addView(view);
				}
			} else {
				// A reply that parsed but reports failure shows the server's own message and
				// passes its status to the dispatcher.
				ActionDispatcher.dispatch((Activity) context,
										  result.status.message, result.status);
			}
		} else {
			ActionDispatcher.dispatch((Activity) context, context.getString(R.string.load_data_failed),
									  null);
		}
		// Runs on every branch, so the dialog closes whether the load worked or not.
		progressDialog.dismiss();
		super.onPostExecute(favoritelist);
	}

	public FavoriteListTask(Context context, ActionItem actionItem, int mode,
							SelectDialogListener innerItem, LayoutRelative container,
							RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		progressDialog = LoadingDialog.create(context);
		progressDialog.show();
	}

	private FavoriteList fetchFavList() {
		try {
			String query = actionItem.actionParam;
			// actionParam is appended raw as the query; for a=1 the URL ends
			// ?a=1&CurrentPage=1&PageSize=20 followed by the common parameters.
			String url = (new StringBuilder(String.valueOf(
										  ApiUrls.getBaseUrl(context, "")))).append(
															  "/weshop/item/WsItemFavList.").append(
																  ApiUrls.extension).append("?").append(query)
										.append("&CurrentPage=1&PageSize=20").append(ApiUrls.getCommonParams(context)).toString();
			String response = HttpClient.request(context, url, 0, true, false);
			result = new FavoriteList(response);
		} catch (Exception exception) {
			exception.printStackTrace();
			progressDialog.dismiss();
		}
		return result;
	}
}
