/*
 * Closes the given dialog and then reloads the activity's coupons.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kjt.client3581585.MyCouponActivity;

public final class DismissAndRefreshClickListener
  implements View.OnClickListener
{
  private MyCouponActivity activity;
  private Dialog dialog;

  public DismissAndRefreshClickListener(MyCouponActivity paramMyCouponActivity, Dialog paramDialog)
  {
    this.activity = paramMyCouponActivity;
    this.dialog = paramDialog;
  }

  public final void onClick(View paramView)
  {
    // The dialog is dismissed first, so the reload starts with it already gone.
    this.dialog.dismiss();
    MyCouponActivity.reloadCoupons(this.activity);
  }
}
