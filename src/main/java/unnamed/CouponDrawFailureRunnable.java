package unnamed;

import android.widget.Toast;

import kjt.client3581585.MyCouponActivity;
import kjt.client3581585.R;

final class CouponDrawFailureRunnable
  implements Runnable
{
  private CouponDrawTask task;
  private CouponDrawResponse response;

  CouponDrawFailureRunnable(CouponDrawTask paramCouponDrawTask, CouponDrawResponse paramCouponDrawResponse)
  {
    this.task = paramCouponDrawTask;
    this.response = paramCouponDrawResponse;
  }

  /**
   * Shows the server's status message as a short toast; without a reply, that
   * the data failed to load.
   */
  public final void run()
  {
    MyCouponActivity.getLoadingDialog(this.task.activity).dismiss();
    Toast.makeText(MyCouponActivity.getContext(this.task.activity), this.response == null ? MyCouponActivity.getContext(this.task.activity).getString(R.string.load_data_failed) : this.response.status.message, Toast.LENGTH_SHORT).show();
  }
}
