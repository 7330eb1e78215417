/*
 * Loads the user's coupon list in one request when run and stores the coupons on the activity. It
 * then posts either the list shower or the empty-state shower to the UI handler.
 */
package unnamed;

import android.content.Context;

import kjt.client3581585.MyCouponActivity;

public final class CouponListLoader
  implements Runnable
{
  final MyCouponActivity activity;

  public CouponListLoader(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void run()
  {
    try
    {
      Context context = MyCouponActivity.getContext(this.activity);
      // The ft=-2 filter is sent as written, with no paging parameters.
      String url = ApiUrls.getBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json?ft=-2" + ApiUrls.getCommonParams(context);
      CouponPageResponse response = new CouponPageResponse(HttpClient.request(context, url, 0, true, false));
      // A non-success status returns without posting anything, so the screen keeps its current
      // views; exceptions are printed.
      if (!response.status.success)
        return;
      MyCouponActivity.setCouponList(this.activity, response.coupons);
      // The stored list is checked rather than the reply, and a null or empty list leads to the
      // empty view.
      if ((MyCouponActivity.getCouponList(this.activity) == null) || (MyCouponActivity.getCouponList(this.activity).size() <= 0))
      {
        MyCouponActivity.getUiHandler(this.activity).post(new EmptyStateShower(this));
        return;
      }
      MyCouponActivity.getUiHandler(this.activity).post(new CouponListShower(this));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
