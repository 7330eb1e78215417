/*
 * Handles a tap on a loaded ad image: runs the first action item through ActionDispatcher, cancels
 * the pending hide task, hides the ad layout and releases the close latch.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.PhoneGap;

final class AdImageClickListener implements View.OnClickListener
{
  public final void onClick(View v)
  {
    // With an empty item list the tap does nothing and the latch is not counted down.
    if(task.items.size() > 0)
    {
      ActionDispatcher.dispatch(task.gap, (ActionItem)task.items.get(0), null);
      task.gap.handler.removeCallbacks(PhoneGap.getHideTask(task.gap));
      task.gap.adLayout.setVisibility(View.GONE);
      PhoneGap.closeLatch().countDown();
    }
  }

  AdImageClickListener(AdImageLoadTask adImageLoadTask)
  {
    task = adImageLoadTask;
  }

  private AdImageLoadTask task;
}
