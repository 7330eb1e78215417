/*
 * Handles the submit button of the coupon code dialog. Non-empty text in the field goes to the
 * activity, which draws a coupon with that code. The dialog closes whether or not anything was
 * sent.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import kjt.client3581585.MyCouponActivity;

public final class CouponCodeSubmitListener
  implements View.OnClickListener
{
  private MyCouponActivity activity;
  private Dialog dialog;
  private EditText text;

  public CouponCodeSubmitListener(MyCouponActivity paramMyCouponActivity, EditText paramEditText, Dialog paramDialog)
  {
    this.activity = paramMyCouponActivity;
    this.text = paramEditText;
    this.dialog = paramDialog;
  }

  public final void onClick(View paramView)
  {
    if ((this.text.getText().length() > 0) && (!this.text.getText().equals("")))
    {
      MyCouponActivity.drawCoupon(this.activity, this.text.getText().toString());
    }
    this.dialog.dismiss();
  }
}
