/*
 * Opens a tapped coupon's link. The row position is mapped to the activity's items list, and when
 * that item has a url, ActionDispatcher handles it with the activity's context.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.MyCouponActivity;

public final class CouponItemClickListener
  implements AdapterView.OnItemClickListener
{
  private MyCouponActivity activity;

  public CouponItemClickListener(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // positions are offset by one for the list header
    if (((CartItem)MyCouponActivity.getItems(this.activity).get(paramInt - 1)).url != null)
    {
      // Items with a null url ignore the tap; for example, position 1 maps to item 0.
      ActionDispatcher.dispatch(MyCouponActivity.getContext(this.activity), ((CartItem)MyCouponActivity.getItems(this.activity).get(paramInt - 1)).url, null);
    }
  }
}
