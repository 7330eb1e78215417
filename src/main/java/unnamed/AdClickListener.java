/*
 * Handles a tap on the ad image by running the first action item from the task's list, cancelling
 * the pending refresh timer and hiding the ad layout.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.HtmlModeActivity;

final class AdClickListener implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        // With an empty list the tap does nothing and the ad stays on screen.
        if(task.urls.size() > 0)
        {
            ActionDispatcher.dispatch(task.activity, (ActionItem)task.urls.get(0), null);
            // This cancels the delayed refresh that AdShowRunnable scheduled when the ad appeared.
            task.activity.handler.removeCallbacks(HtmlModeActivity.getRefreshTask(task.activity));
            HtmlModeActivity.getContentLayout(task.activity).setVisibility(View.GONE);
        }
    }

    private AdBitmapTask task;

    AdClickListener(AdBitmapTask task)
    {
        this.task = task;
    }
}
