/*
 * Decides on a background thread whether the popup ad is due, then waits for its image and shows
 * it. The time of the last popup is read from the "login" preferences. If the configured interval
 * has passed, an AdBitmapTask is started; otherwise the latch is counted down directly. The thread
 * then blocks on the shared latch, and if the page was marked loaded it posts AdShowRunnable to
 * the handler and records the current time. WebViewSetupTask is posted at the end on every path.
 * The code must run off the UI thread, because await blocks while the task's onPostExecute needs
 * the UI thread to release the latch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import kjt.client3581585.HtmlModeActivity;
import kjt.client3581585.R;

public final class AdPopupRunnable
    implements Runnable
{

    public AdPopupRunnable(HtmlModeActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        SharedPreferences sharedpreferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        // The banner is set to a writer over these preferences before the getBanner calls below
        // read and write through it.
        HtmlModeActivity.setBanner(activity, new PreferenceWriter(sharedpreferences));
        try
        {
            if(activity.adInfo != null)
            {
                if(activity.adInfo.closeOnTouch)
                    HtmlModeActivity.getContentLayout(activity).setOnTouchListener(new AdTouchListener(this));
                // The ad pops up again only after the configured number of minutes
                Date lastPopupDate = simpledateformat.parse(HtmlModeActivity.getBanner(activity).getString("LastAdvPopupDate", "1900-01-01 00:00:00"));
                // Example: with intervalMinutes 30, the code adds 30*1000*60 = 1,800,000 ms. The
                // default when no time is stored is the year 1900, so the first run always counts
                // as due.
                lastPopupDate.setTime(lastPopupDate.getTime() + (long)((activity.adInfo.intervalMinutes * 1000) * 60));
                if(lastPopupDate.before(date))
                {
                    switch(activity.adInfo.type)
                    {
                    case 0: // '\0'
                    case 1: // '\001'
                        AdBitmapTask task = new AdBitmapTask(activity, activity, (ImageView)activity.findViewById(R.id.html_ad_image), activity.adInfo.items);
                        task.execute(new String[] { activity.adInfo.imageUrl });
                        break;
                    }
                } else
                {
                    // The interval has not passed, so no task runs. The count down here lets the
                    // await below return at once.
                    HtmlModeActivity.getLatch().countDown();
                }
            } else
            {
                HtmlModeActivity.getLatch().countDown();
            }
            // Blocks this thread until the latch is released by AdBitmapTask or by one of the
            // branches above.
            HtmlModeActivity.getLatch().await();
            if(HtmlModeActivity.isPageLoaded(activity))
            {
                activity.handler.post(new AdShowRunnable(this));
                // The time is recorded only when the ad is actually shown, so a failed load lets
                // the next run try again.
                HtmlModeActivity.getBanner(activity).putString("LastAdvPopupDate", simpledateformat.format(date));
            }
        }

        catch(Exception e)
        {
            // A date parse error or an interrupted await ends up here. WebViewSetupTask is still
            // posted after it.
            e.printStackTrace();
        }
        activity.handler.post(new WebViewSetupTask(this));
    }

    /**
     * Read by AdShowRunnable, AdTouchListener and WebViewSetupTask through this runnable.
     */
    final HtmlModeActivity activity;
}
