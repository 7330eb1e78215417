/*
 * Runs on the handler after the ad image has loaded. It paints the content layout in the ad's
 * background color, shows it, and schedules the refresh task after adInfo.duration milliseconds.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.HtmlModeActivity;

final class AdShowRunnable
    implements Runnable
{

    AdShowRunnable(AdPopupRunnable task)
    {
        this.task = task;
    }

    public final void run()
    {
        HtmlModeActivity.getContentLayout(task.activity).setBackgroundColor(task.activity.adInfo.backgroundColor);
        HtmlModeActivity.getContentLayout(task.activity).setVisibility(View.VISIBLE);
        // AdTouchListener and AdClickListener remove this same callback when the ad is dismissed
        // early.
        task.activity.handler.postDelayed(HtmlModeActivity.getRefreshTask(task.activity), task.activity.adInfo.duration);
    }

    private AdPopupRunnable task;
}
