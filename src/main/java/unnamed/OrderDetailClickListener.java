/*
 * On click, opens the app-wide order detail URL through the action dispatcher as an action with
 * type 10 and open type 20. If the URL is null or empty it shows a short toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

public final class OrderDetailClickListener
  implements View.OnClickListener
{
  private WeShopLoginView view;

  public OrderDetailClickListener(WeShopLoginView view)
  {
    this.view = view;
  }

  public final void onClick(View v)
  {
    if ((MyApplication.orderDetailUrl != null) && (!MyApplication.orderDetailUrl.equals("")))
    {
      // A new action is built on each click, so the current value of the URL is always used.
      ActionItem localActionItem = new ActionItem();
      localActionItem.openType = 20;
      localActionItem.type = 10;
      localActionItem.url = MyApplication.orderDetailUrl;
      ActionDispatcher.dispatch(WeShopLoginView.getActivity(this.view), localActionItem, null);
      return;
    }
    // Reached only when the URL is null or empty.
    Toast.makeText(WeShopLoginView.getActivity(this.view), WeShopLoginView.getActivity(this.view).getResources().getString(R.string.order_detail_unavailable), Toast.LENGTH_SHORT).show();
  }
}
