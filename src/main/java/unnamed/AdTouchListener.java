/*
 * Dismisses the ad on any touch of the content layout; AdPopupRunnable attaches it only when
 * closeOnTouch is set. It cancels the pending refresh and hides the layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.HtmlModeActivity;

final class AdTouchListener
    implements android.view.View.OnTouchListener
{

    AdTouchListener(AdPopupRunnable task)
    {
        this.task = task;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        task.activity.handler.removeCallbacks(HtmlModeActivity.getRefreshTask(task.activity));
        HtmlModeActivity.getContentLayout(task.activity).setVisibility(View.GONE);
        // Returning true consumes the touch, so the views beneath the ad do not receive it.
        return true;
    }

    private AdPopupRunnable task;
}
