/*
 * Posted by AdPopupTask when an ad is to show; the touch and click listeners cancel the delayed
 * hide with removeCallbacks.
 */
package unnamed;

import kjt.client3581585.PhoneGap;

/**
 * Schedules PhoneGap's hide task after adConfig.duration milliseconds.
 */
final class AdPopupHideTask implements Runnable
{
  public final void run()
  {
    task.gap.handler.postDelayed(PhoneGap.getHideTask(task.gap), task.gap.adConfig.duration);
  }

  AdPopupHideTask(AdPopupTask adPopupTask)
  {
    task = adPopupTask;
  }

  private AdPopupTask task;
}
