/*
 * On click, opens the app-wide order list URL through the action dispatcher as an action with type
 * 10 and open type 20. A null or empty URL shows the same unavailable toast string as the order
 * detail listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

public final class OrderListClickListener
  implements View.OnClickListener
{
  private WeShopLoginView view;

  public OrderListClickListener(WeShopLoginView view)
  {
    this.view = view;
  }

  public final void onClick(View v)
  {
    if ((MyApplication.orderListUrl != null) && (!MyApplication.orderListUrl.equals("")))
    {
      // A new action is built on each click, so a URL set after this listener was created is still
      // used.
      ActionItem localActionItem = new ActionItem();
      localActionItem.openType = 20;
      localActionItem.type = 10;
      localActionItem.url = MyApplication.orderListUrl;
      ActionDispatcher.dispatch(WeShopLoginView.getActivity(this.view), localActionItem, null);
      return;
    }
    Toast.makeText(WeShopLoginView.getActivity(this.view), WeShopLoginView.getActivity(this.view).getResources().getString(R.string.order_detail_unavailable), Toast.LENGTH_SHORT).show();
  }
}
