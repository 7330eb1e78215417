/*
 * Filter button handler that records 232 on the view and opens action 232's screen with
 * FilterType=6.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class ReviewFilterClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public ReviewFilterClickListener(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Requests FilterType=6. The view's filter type stores the action type 232, not 6, so every
    // filter button records the same value.
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 232;
    WeShopUserInfoView.setFilterType(this.view, 232);
    localActionItem.actionParam = "FilterType=6";
    // Mode 1 starts that screen for result 60234, with RequestTask casting the context to
    // Activity; the screen loads the filtered data itself.
    new RequestTask(WeShopUserInfoView.getActivity(this.view), localActionItem, 1, null, null, null).execute();
  }
}
