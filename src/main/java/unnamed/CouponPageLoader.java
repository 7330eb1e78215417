/*
 * Fetches one page of the user's coupons when run and merges it into the activity's items. The
 * reply is stored on the activity, and its page info updates the current and total page counts.
 * The list view's hasMore flag follows from those counts. Page 1 replaces the items, later pages
 * append to them, and extra coupons are appended after every page. The UI handler then shows
 * either the list or the empty view.
 */
package unnamed;

import android.content.Context;

import kjt.client3581585.MyCouponActivity;

public final class CouponPageLoader
  implements Runnable
{
  final MyCouponActivity activity;

  public CouponPageLoader(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void run()
  {
    try
    {
      Context context = MyCouponActivity.getContext(this.activity);
      // Requests the activity's current page, with 20 coupons per page.
      String url = ApiUrls.getBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json?&CurrentPage=" + MyCouponActivity.getCurrentPage(this.activity) + "&PageSize=20" + ApiUrls.getCommonParams(context);
      MyCouponActivity.applyPageResponse(this.activity, new CouponPageResponse(HttpClient.request(context, url, 0, true, false)));
      // A non-success status leaves items, page counts and views unchanged, and exceptions are
      // printed.
      if (MyCouponActivity.getPageResponse(this.activity).status.success)
      {
        // Without page info, the previous page counts stay in place.
        if (MyCouponActivity.getPageResponse(this.activity).pageInfo != null)
        {
          MyCouponActivity.setCurrentPage(this.activity, MyCouponActivity.getPageResponse(this.activity).pageInfo.currentPage);
          MyCouponActivity.setTotalPages(this.activity, MyCouponActivity.getPageResponse(this.activity).pageInfo.totalPages);
        }
        // hasMore is true while pages after the current one remain.
        if (MyCouponActivity.getCurrentPage(this.activity) < MyCouponActivity.getTotalPages(this.activity))
          MyCouponActivity.getListView(this.activity).hasMore = true;
        else
          MyCouponActivity.getListView(this.activity).hasMore = false;
        // With currentPage 2 and totalPages 3, hasMore is true and page 2's coupons go after page
        // 1's. At page 3 of 3, hasMore is false.
        if (MyCouponActivity.getCurrentPage(this.activity) > 1)
          MyCouponActivity.getItems(this.activity).addAll(MyCouponActivity.getPageResponse(this.activity).coupons);
        else
          MyCouponActivity.setItems(this.activity, MyCouponActivity.getPageResponse(this.activity).coupons);
        // Extra coupons go at the end of the list on every successful page, after that page's
        // coupons.
        if ((MyCouponActivity.getPageResponse(this.activity).extraCoupons != null) && (MyCouponActivity.getPageResponse(this.activity).extraCoupons.size() > 0))
          MyCouponActivity.getItems(this.activity).addAll(MyCouponActivity.getPageResponse(this.activity).extraCoupons);
        // The list or the empty view is chosen from the merged items, not from this page alone.
        if ((MyCouponActivity.getItems(this.activity) != null) && (MyCouponActivity.getItems(this.activity).size() > 0))
          MyCouponActivity.getUiHandler(this.activity).post(new ListPageShower(this));
        else
          MyCouponActivity.getUiHandler(this.activity).post(new EmptyPageShower(this));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
