/*
 * CouponPageLoader posts this when no items remain after merging a page. It hides the list view
 * and shows the activity's empty view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class EmptyPageShower
  implements Runnable
{
  private CouponPageLoader loader;

  EmptyPageShower(CouponPageLoader paramCouponPageLoader)
  {
    this.loader = paramCouponPageLoader;
  }

  public final void run()
  {
    MyCouponActivity.getListView(this.loader.activity).setVisibility(View.GONE);
    MyCouponActivity.getEmptyView(this.loader.activity).setVisibility(View.VISIBLE);
  }
}
