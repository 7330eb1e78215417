/*
 * When its click area is tapped, runs the banner action of the bound row through ActionDispatcher,
 * then sets the personal-center view's need-refresh flag. The row data is fixed when the adapter
 * binds the row.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopPersonalCenterView;

final class PersonalCenterBannerClickListener
  implements View.OnClickListener
{
  private PersonalCenterListAdapter adapter;
  private UserInfoData item;

  PersonalCenterBannerClickListener(PersonalCenterListAdapter listAdapter, UserInfoData data)
  {
    this.adapter = listAdapter;
    this.item = data;
  }

  public final void onClick(View clickedView)
  {
    ActionDispatcher.dispatch(this.adapter.activity, this.item.banner.action, null);
    WeShopPersonalCenterView.setNeedRefresh(this.adapter.view, true);
  }
}
