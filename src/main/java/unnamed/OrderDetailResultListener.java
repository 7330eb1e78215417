/*
 * Receives activity results for the order detail page. For the matching request it passes the
 * result code to an OrderDetailResultRunnable on a new thread, which may reload the detail.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopOrderDetailPage;

/**
 * Acts only on the results of request 60234; every other request is ignored.
 */
public final class OrderDetailResultListener
  implements ActivityResultCallback
{
  final WeShopOrderDetailPage page;
  
  public OrderDetailResultListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 60234) {
      new Thread(new OrderDetailResultRunnable(this, resultCode)).start();
    }
  }
}
