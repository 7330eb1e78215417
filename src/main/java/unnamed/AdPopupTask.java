/*
 * Runs on a worker thread and drives the ad popup through two latches and handler posts. It
 * compares the stored last popup time plus the configured interval with now, then either posts
 * AdPopupShowTask or releases the image latch itself. Once the image latch opens, it schedules the
 * hide and records the popup time if an ad is to show; otherwise it releases the close latch. It
 * then posts AdPopupWaitTask, waits on the close latch and posts AdOpenUrlTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

import kjt.client3581585.PhoneGap;

public final class AdPopupTask implements Runnable
{
  public AdPopupTask(PhoneGap gap)
  {
    this.gap = gap;
  }

  public final void run()
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date currentDate = new Date();
    SharedPreferences pref = gap.getSharedPreferences("login", Context.MODE_PRIVATE);
    PhoneGap.setPreferences(gap, new PreferenceWriter(pref));
    try
    {
      // The loop runs once: break leaves it either after posting the show task or after releasing
      // the image latch.
      do
      {
        if(gap.adConfig != null)
        {
          Date lastPopupDate = sdf.parse(PhoneGap.getPreferences(gap).getString("LastAdvPopupDate", "1900-01-01 00:00:00"));
          // Example: a last popup at 10:00:00 with an interval of 30 minutes gives 10:30:00, and
          // the ad shows only if the current time is later.
          lastPopupDate.setTime(lastPopupDate.getTime() + (1000 * 60) * gap.adConfig.intervalMinutes);
          if(lastPopupDate.before(currentDate))
          {
            gap.handler.post(new AdPopupShowTask(this));
            break;
          }
        }
        PhoneGap.imageLatch().countDown();
        break;
      } while(true);
      // Blocks until the image load task counts down or the latch was released directly above.
      PhoneGap.imageLatch().await();
      if(PhoneGap.shouldShowAd(gap))
      {
        gap.handler.post(new AdPopupHideTask(this));
        PhoneGap.getPreferences(gap).putString("LastAdvPopupDate", sdf.format(currentDate));
      } else
      {
        PhoneGap.closeLatch().countDown();
      }
      gap.handler.post(new AdPopupWaitTask(this));
      PhoneGap.closeLatch().await();
      gap.handler.post(new AdOpenUrlTask(this));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  final PhoneGap gap;
}
