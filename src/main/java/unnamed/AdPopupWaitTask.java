/*
 * Posted by AdPopupTask on the handler to call PhoneGap.showAd, just before that task waits on the
 * close latch.
 */
package unnamed;

import kjt.client3581585.PhoneGap;

final class AdPopupWaitTask implements Runnable
{
  public final void run()
  {
    PhoneGap.showAd(task.gap);
  }

  AdPopupWaitTask(AdPopupTask adPopupTask)
  {
    task = adPopupTask;
  }

  private AdPopupTask task;
}
