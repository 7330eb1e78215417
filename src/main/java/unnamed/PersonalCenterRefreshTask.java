/*
 * Runnable that calls the personal center view's refresh when it runs, so a refresh can be posted
 * to a handler or run on a thread.
 */
package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterRefreshTask
  implements Runnable
{
  private WeShopPersonalCenterView centerView;

  public PersonalCenterRefreshTask(WeShopPersonalCenterView paramWeShopPersonalCenterView)
  {
    this.centerView = paramWeShopPersonalCenterView;
  }

  public final void run()
  {
    WeShopPersonalCenterView.refresh(this.centerView);
  }
}
