/*
 * Background task that fetches the order counts from the wsordernumber endpoint and hands a
 * successful result to OrderCountApplier on the view's handler. Otherwise the view's showMessage
 * gets the failed result's message, or the network_error string after an exception.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopUserInfoView;

public final class OrderCountLoadTask implements Runnable {
    final WeShopUserInfoView view;

    public OrderCountLoadTask(WeShopUserInfoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            BaseActivity activity = WeShopUserInfoView.getActivity(this.view);
            // The URL is the base URL, the path, the shared extension, then "?" and the common
            // parameters, so the common parameters make up the whole query string.
            String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/order/wsordernumber." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(activity);
            OrderCountResponse orderCountResponse = new OrderCountResponse(HttpClient.request(activity, url, 0, true, false));
            // Only a successful response is posted for OrderCountApplier. An exception is logged
            // and the network error shown, which hides the loading view.
            if (orderCountResponse.result.success) {
                WeShopUserInfoView.getHandler(this.view).post(new OrderCountApplier(this, orderCountResponse));
            } else {
                WeShopUserInfoView.showMessage(this.view, WeShopUserInfoView.getActivity(this.view), orderCountResponse.result.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopUserInfoView.showMessage(this.view, WeShopUserInfoView.getActivity(this.view), WeShopUserInfoView.getActivity(this.view).getString(R.string.network_error));
        }
    }
}
