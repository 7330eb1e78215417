/*
 * Posted by AdPopupTask after the close latch opens; it opens the URL passed in the activity
 * intent's "url" extra.
 */
package unnamed;

import kjt.client3581585.PhoneGap;

final class AdOpenUrlTask implements Runnable
{
  public final void run()
  {
    String url = task.gap.getIntent().getStringExtra("url");
    PhoneGap.openUrl(task.gap, url);
  }

  AdOpenUrlTask(AdPopupTask adPopupTask)
  {
    task = adPopupTask;
  }

  private AdPopupTask task;
}
