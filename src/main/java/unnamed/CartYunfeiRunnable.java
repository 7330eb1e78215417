/*
 * Worker-thread job that asks the server for the current cart's freight for the chosen receiver's
 * city, then posts the parsed result through the view's handler so CartYunfeiResultRunnable
 * updates the screen on the UI thread.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopOrderCartView;

final class CartYunfeiRunnable
  implements Runnable
{
  final ReceiverPickResultListener listener;
  private ReceiverInfo receiver;

  CartYunfeiRunnable(ReceiverPickResultListener listener, ReceiverInfo receiver)
  {
    this.listener = listener;
    this.receiver = receiver;
  }

  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopOrderCartView.getActivity(this.listener.view);
      String cartId = WeShopOrderCartView.getCartId(this.listener.view);
      int cityId = this.receiver.city;
      long receiverId = WeShopOrderCartView.getReceiverId(this.listener.view);
      // Cart id, city id and receiver id are joined into the query as plain text, followed by the
      // common parameters.
      String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/order/WsOrderCartYunfeiCalculator." + ApiUrls.extension + "?&cartId=" + cartId + "&cityId=" + cityId + "&receiverId=" + receiverId + ApiUrls.getCommonParams(activity);
      CartYunfeiResult result = new CartYunfeiResult(HttpClient.request(activity, url, 0, true, false));
      WeShopOrderCartView.getHandler(this.listener.view).post(new CartYunfeiResultRunnable(this, result));
      return;
    }
    catch (Exception localException)
    {
      // Any failure is only logged; no result is posted, so the screen keeps its previous freight
      // values.
      localException.printStackTrace();
    }
  }
}
