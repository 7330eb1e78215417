/*
 * CouponPageLoader posts this when merged items exist; it calls the activity's coupon list
 * display.
 */
package unnamed;

import kjt.client3581585.MyCouponActivity;

final class ListPageShower
  implements Runnable
{
  private CouponPageLoader loader;

  ListPageShower(CouponPageLoader paramCouponPageLoader)
  {
    this.loader = paramCouponPageLoader;
  }

  public final void run()
  {
    MyCouponActivity.showCouponList(this.loader.activity);
  }
}
