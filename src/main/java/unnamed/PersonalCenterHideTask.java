package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopPersonalCenterView;

/**
 * Hides the progress view with GONE, freeing its space in the layout.
 */
public final class PersonalCenterHideTask
  implements Runnable
{
  private WeShopPersonalCenterView centerView;

  public PersonalCenterHideTask(WeShopPersonalCenterView paramWeShopPersonalCenterView)
  {
    this.centerView = paramWeShopPersonalCenterView;
  }

  public final void run()
  {
    WeShopPersonalCenterView.getProgressView(this.centerView).setVisibility(View.GONE);
  }
}
