/*
 * When the left cell of a two-product row is tapped, runs that product's action through
 * ActionDispatcher, then sets the personal-center view's need-refresh flag.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopPersonalCenterView;

final class PersonalCenterLeftClickListener
  implements View.OnClickListener
{
  private PersonalCenterRowAdapter adapter;
  private ProductItem item;

  PersonalCenterLeftClickListener(PersonalCenterRowAdapter rowAdapter, ProductItem productItem)
  {
    this.adapter = rowAdapter;
    this.item = productItem;
  }

  public final void onClick(View clickedView)
  {
    ActionDispatcher.dispatch(this.adapter.activity, this.item.action, null);
    WeShopPersonalCenterView.setNeedRefresh(this.adapter.view, true);
  }
}
