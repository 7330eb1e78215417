/*
 * When the thumbnail is tapped, runs the card action of the bound row through ActionDispatcher,
 * then sets the personal-center view's need-refresh flag.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopPersonalCenterView;

final class PersonalCenterCardClickListener
  implements View.OnClickListener
{
  private PersonalCenterListAdapter adapter;
  private UserInfoData item;

  PersonalCenterCardClickListener(PersonalCenterListAdapter listAdapter, UserInfoData data)
  {
    this.adapter = listAdapter;
    this.item = data;
  }

  public final void onClick(View clickedView)
  {
    ActionDispatcher.dispatch(this.adapter.activity, this.item.card.action, null);
    WeShopPersonalCenterView.setNeedRefresh(this.adapter.view, true);
  }
}
