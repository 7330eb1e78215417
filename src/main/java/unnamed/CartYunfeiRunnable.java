package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopOrderCartView;

/**
 * Asks the server for the freight of this cart to the chosen receiver's city, off the UI thread.
 */
final class CartYunfeiRunnable
  implements Runnable
{
  final ReceiverPickResultListener listener;
  private ReceiverInfo receiver;

  CartYunfeiRunnable(ReceiverPickResultListener paramCartActivityResultListener2, ReceiverInfo paramReceiverInfo)
  {
    this.listener = paramCartActivityResultListener2;
    this.receiver = paramReceiverInfo;
  }

  public final void run()
  {
    try
    {
      Object localObject1 = WeShopOrderCartView.getActivity(this.listener.view);
      Object localObject2 = WeShopOrderCartView.getCartId(this.listener.view);
      int i = this.receiver.city;
      long l = WeShopOrderCartView.getReceiverId(this.listener.view);
      // The cart id, the receiver's city id and the stored receiver id are appended in that order,
      // followed by the common parameters.
      localObject2 = ApiUrls.getBaseUrl((BaseActivity)localObject1, "") + "/weshop/order/WsOrderCartYunfeiCalculator." + ApiUrls.extension + "?&cartId=" + (String)localObject2 + "&cityId=" + i + "&receiverId=" + l + ApiUrls.getCommonParams((BaseActivity)localObject1);
      localObject1 = new CartYunfeiResult(HttpClient.request((BaseActivity)localObject1, (String)localObject2, 0, true, false));
      WeShopOrderCartView.getHandler(this.listener.view).post(new CartYunfeiResultRunnable(this, (CartYunfeiResult)localObject1));
      return;
    }
    catch (Exception localException)
    {
      // Failures are only logged. Nothing is posted, so the freight labels and the total stay as
      // they were.
      localException.printStackTrace();
    }
  }
}
