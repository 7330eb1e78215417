/*
 * CouponListLoader posts this through the UI handler when the stored list is null or empty. It
 * hides the list view and shows the empty view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class EmptyStateShower
  implements Runnable
{
  private CouponListLoader loader;

  EmptyStateShower(CouponListLoader paramCouponListLoader)
  {
    this.loader = paramCouponListLoader;
  }

  public final void run()
  {
    MyCouponActivity.getListView(this.loader.activity).setVisibility(View.GONE);
    MyCouponActivity.getEmptyView(this.loader.activity).setVisibility(View.VISIBLE);
  }
}
