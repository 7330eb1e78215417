/*
 * Fetches one item's detail in the background, then opens a BaseActivity with it or adds a
 * WeShopDetailPageView to a container. The constructor shows a loading dialog. fetchItemDetail
 * builds the WsItemDetails URL from the request's actionParam and parses the reply into the result
 * field. onPostExecute branches on the reply status and on mode, then dismisses the dialog. The
 * context must be an Activity, and a BaseActivity when mode is negative.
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
import kjt.client3581585.view.WeShopDetailPageView;

public final class ItemDetailLoadTask extends AsyncTask {
	private Context context;
	private ActionItem request;
	private SelectDialogListener innerItem;
	private DetailData result;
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
		return fetchItemDetail();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		DetailData detaildata = (DetailData) obj;
		// Null here means the request or parsing threw; the user then sees the load-failed
		// message.
		if (result != null) {
			if (result.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("WeShopItemInfo", result);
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
					WeShopDetailPageView view = new WeShopDetailPageView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity) context, request, result);
					container.addView(view);
				}
			} else {
				// A parsed reply whose status reports failure shows the server's message and
				// passes that status along.
				ActionDispatcher.dispatch((Activity) context,
										  result.status.message, result.status);
			}
		} else {
			ActionDispatcher.dispatch((Activity) context, context.getString(R.string.load_data_failed),
									  null);
		}
		// The only place this task dismisses its dialog; the catch block in fetchItemDetail leaves
		// it open until here.
		progressDialog.dismiss();
		super.onPostExecute(detaildata);
	}

	public ItemDetailLoadTask(Context context1, ActionItem actionitem, int i,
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

	private DetailData fetchItemDetail() {
		try {
			Context context1 = context;
			String s = request.actionParam;
			// For actionParam id=5 the URL is the base URL,
			// /weshop/item/WsItemDetails.<extension>?id=5, then the common parameters.
			String s1 = (new StringBuilder(String.valueOf(ApiUrls.getBaseUrl(context1, "")))).append("/weshop/item/WsItemDetails.").append(ApiUrls.extension).append("?").append(s).append(ApiUrls.getCommonParams(context1)).toString();

			String s2 = HttpClient.request(context1, s1, 0, true, false);
			result = new DetailData(s2);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}
}
