/*
 * A tap records filter type 232 on the user info view. It then starts a RequestTask for the view's
 * activity with an action of type 232 and the parameter FilterType=4.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class ShipFilterClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public ShipFilterClickListener(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Requests FilterType=4. The view's filter type stores the action type 232, not 4, so every
    // filter button records the same value.
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 232;
    WeShopUserInfoView.setFilterType(this.view, 232);
    localActionItem.actionParam = "FilterType=4";
    new RequestTask(WeShopUserInfoView.getActivity(this.view), localActionItem, 1, null, null, null).execute();
  }
}
