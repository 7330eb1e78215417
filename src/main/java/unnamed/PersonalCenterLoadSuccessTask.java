/*
 * Applies a successful action result to the personal center. It marks the user info done, rewrites
 * the count and status labels, and keeps the result's detail only when it is not null.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopPersonalCenterView;

final class PersonalCenterLoadSuccessTask
  implements Runnable
{
  private PersonalCenterActionTask task;
  private PersonalCenterResult result;

  PersonalCenterLoadSuccessTask(PersonalCenterActionTask paramPersonalCenterActionTask, PersonalCenterResult paramPersonalCenterResult)
  {
    this.task = paramPersonalCenterActionTask;
    this.result = paramPersonalCenterResult;
  }

  public final void run()
  {
    WeShopPersonalCenterView.getUserInfo(this.task.centerView).done = true;
    // The post-increment shows the count before adding one: with count 4, the label ends in " 4"
    // and count becomes 5.
    WeShopPersonalCenterView.getCountView(this.task.centerView).setText(WeShopPersonalCenterView.getActivity(this.task.centerView).getResources().getString(R.string.personal_count_label) + " " + WeShopPersonalCenterView.getUserInfo(this.task.centerView).count++);
    WeShopPersonalCenterView.getStatusView(this.task.centerView).setText(WeShopPersonalCenterView.getActivity(this.task.centerView).getResources().getString(R.string.personal_status_text));
    if (this.result.detail != null)
      WeShopPersonalCenterView.getUserInfo(this.task.centerView).detail = this.result.detail;
  }
}
