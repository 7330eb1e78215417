/*
 * Closes the ad overlay on any touch when closeOnTouch is set: cancels the pending hide task,
 * hides the layout and releases the close latch, and consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.PhoneGap;

final class AdPopupTouchListener implements View.OnTouchListener
{
  public final boolean onTouch(View v, MotionEvent event)
  {
    task.task.gap.handler.removeCallbacks(PhoneGap.getHideTask(task.task.gap));
    task.task.gap.adLayout.setVisibility(View.GONE);
    PhoneGap.closeLatch().countDown();
    return true;
  }

  AdPopupTouchListener(AdPopupShowTask adPopupShowTask)
  {
    task = adPopupShowTask;
  }

  private AdPopupShowTask task;
}
