/*
 * Fetches the user info's action URL through ImageUtils.loadActionResult. On a success status it
 * posts a PersonalCenterLoadSuccessTask with the result to the view's handler. A failed status
 * posts nothing, and an exception is only printed.
 */
package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterActionTask
  implements Runnable
{
  final WeShopPersonalCenterView centerView;

  public PersonalCenterActionTask(WeShopPersonalCenterView paramWeShopPersonalCenterView)
  {
    this.centerView = paramWeShopPersonalCenterView;
  }

  public final void run()
  {
    try
    {
      PersonalCenterResult result = ImageUtils.loadActionResult(WeShopPersonalCenterView.getActivity(this.centerView), WeShopPersonalCenterView.getUserInfo(this.centerView).action.url);
      if (result.status.success)
        WeShopPersonalCenterView.getHandler(this.centerView).post(new PersonalCenterLoadSuccessTask(this, result));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
