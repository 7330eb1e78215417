package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopOrderDetailPage;

/**
 * Acts only when resultCode is 60234; every other result is ignored.
 */
public final class OrderDetailResultListener
  implements ActivityResultHandler
{
  final WeShopOrderDetailPage page;
  
  public OrderDetailResultListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == 60234) {
      new Thread(new OrderDetailResultRunnable(this, resultCode));
    }
  }
}
