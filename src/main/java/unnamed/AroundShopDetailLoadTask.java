/*
 * Loads one shop location's detail in the background, then either opens a new BaseActivity
 * carrying it or puts a WeShopAroundDetailView into a given container. The constructor shows a
 * loading dialog at once, so the task should be built on the UI thread. fetchAroundDetail builds
 * the wslocdetails URL, requests it and parses the reply into the result field. onPostExecute then
 * chooses the outcome from mode and dismisses the dialog. The context must be an Activity, and a
 * BaseActivity when mode is negative, or the casts throw ClassCastException.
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
import kjt.client3581585.view.WeShopAroundDetailView;

public final class AroundShopDetailLoadTask extends AsyncTask {
	private Context context;
	private ActionItem request;
	private SelectDialogListener innerItem;
	private AroundShopDetail result;
	private LoadingDialog progressDialog;
	/**
	 * 0 starts the activity, 1 starts it for a result, any negative value embeds the view, and
	 * other positive values only dismiss the dialog.
	 */
	private int mode;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private int locationId;
    private Intent intent;

	@Override
	protected final Object doInBackground(Object[] aobj) {
		return fetchAroundDetail();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		AroundShopDetail aroundshopdetail = (AroundShopDetail) obj;
		// A reply without shopDetail counts as a failure, the same as a null result, and shows the
		// load-failed message.
		if (aroundshopdetail != null && aroundshopdetail.shopDetail != null) {
			if (mode >= 0) {
				ImageUtils.log("ZhuiDebug", "ActionHandle  shopDetail...." + request.title);
				ImageUtils.log("ZhuiDebug", "ActionHandle  shopDetail...." + aroundshopdetail);
				intent = new Intent(context, BaseActivity.class);
				intent.putExtra("AroundShopDetail", aroundshopdetail.shopDetail);
				intent.putExtra("ActionItem", request);
				intent.putExtra("ZID", request.zid);
				intent.putExtra("ActionID", request.actionId);
				intent.putExtra("SourceID", request.sourceId);
				intent.putExtra("ActionParam", request.actionParam);
				intent.putExtra("InnerItem", innerItem);
				// Unless the request asks to reuse the task, the started activity is kept out of
				// the back stack.
				if (!request.reuseTask) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				}
				if (mode == 0) {
						context.startActivity(intent);
				} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,	60234);
				}
			} else {
				WeShopAroundDetailView view = new WeShopAroundDetailView(context);
				view.setLayoutParams(layoutParams);
				view.bind((BaseActivity) context, aroundshopdetail.shopDetail);
				container.addView(view);
			}
		} else {
			ActionDispatcher.dispatch((Activity) context, context.getString(R.string.load_data_failed), null);
		}
		// Reached on every branch, including after a failed fetch that already dismissed the
		// dialog.
		progressDialog.dismiss();
		super.onPostExecute(aroundshopdetail);
	}

	public AroundShopDetailLoadTask(Context context, ActionItem request, int mode, int locationId, SelectDialogListener innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.request = request;
		this.context = context;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// The location id is placed in the request URL as locId.
		this.locationId = locationId;
		progressDialog = LoadingDialog.create(context);
		progressDialog.show();
	}

	private AroundShopDetail fetchAroundDetail() {
		
		try {
			// With no network the request is skipped and result stays null, so the user gets the
			// unavailable message and then the load-failed one.
			if (DensityUtil.isAvailable(context)) {
				String actionParam = request.actionParam;
				// Base URL, the wslocdetails path with ApiUrls.extension, locId from the
				// constructor, then the common parameters; for locationId 7 the query starts with
				// ?locId=7.
				String url = (new StringBuilder(String.valueOf(ApiUrls.getBaseUrl(context, "")))).append("/weshop/shoploc/wslocdetails.").append(ApiUrls.extension).append("?locId=").append(locationId).append(ApiUrls.getCommonParams(context)).toString();
				String response = HttpClient.request(context, url, 0, true, false);
				result = new AroundShopDetail(response);
			} else {
				ActionDispatcher.dispatch((Activity)context, context.getString(R.string.network_unavailable), null);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			progressDialog.dismiss();
		}
		return result;
	}
}
