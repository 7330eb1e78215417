/*
 * Runs after a matching activity result. Only for result code 60235 does it start the page's load
 * task on a further new thread, fetching the order detail again.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderDetailPage;

final class OrderDetailResultRunnable
  implements Runnable
{
  private OrderDetailResultListener listener;
  private int resultCode;
  
  OrderDetailResultRunnable(OrderDetailResultListener paramOrderDetailResultListener, int paramInt)
  {
    this.listener = paramOrderDetailResultListener;
    this.resultCode = paramInt;
  }
  
  public final void run()
  {
    if (this.resultCode == 60235) {
      new Thread(WeShopOrderDetailPage.getLoadTask(this.listener.page)).start();
    }
  }
}
