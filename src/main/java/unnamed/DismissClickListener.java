/*
 * Click listener that only dismisses the dialog it was built with; the activity and its list stay
 * as they are.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kjt.client3581585.MyCouponActivity;

public final class DismissClickListener
  implements View.OnClickListener
{
  private Dialog dialog;

  public DismissClickListener(MyCouponActivity paramMyCouponActivity, Dialog paramDialog)
  {
    this.dialog = paramDialog;
  }

  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
