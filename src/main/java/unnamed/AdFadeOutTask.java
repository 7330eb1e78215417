/*
 * Fades the ad layout from opaque to transparent over one second, hides it, then releases the
 * close latch so a thread waiting on it can continue.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import kjt.client3581585.PhoneGap;

public final class AdFadeOutTask implements Runnable
{
  public AdFadeOutTask(PhoneGap gap)
  {
    this.gap = gap;
  }

  public final void run()
  {
    AlphaAnimation aa = new AlphaAnimation(1.0F, 0.0F);
    aa.setDuration(1000L);
    gap.adLayout.startAnimation(aa);
    gap.adLayout.setVisibility(View.GONE);
    PhoneGap.closeLatch().countDown();
  }

  private PhoneGap gap;
}
