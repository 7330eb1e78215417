/*
 * Fetches a page of the personal center list, using the list action's URL with "&kid=4" appended,
 * the view's page index and 20. A success status posts PersonalCenterSuccessTask with the result.
 * An exception posts PersonalCenterErrorTask, and a failed status posts nothing.
 */
package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterFetchTask
  implements Runnable
{
  final WeShopPersonalCenterView centerView;

  public PersonalCenterFetchTask(WeShopPersonalCenterView paramWeShopPersonalCenterView)
  {
    this.centerView = paramWeShopPersonalCenterView;
  }

  public final void run()
  {
    try
    {
      String url = WeShopPersonalCenterView.getListAction(this.centerView).url + "&kid=4";

      PersonalCenterFetchResult result = ImageUtils.loadList(WeShopPersonalCenterView.getActivity(this.centerView), url, WeShopPersonalCenterView.getPageIndex(this.centerView), 20);

      if (result.status.success)
        WeShopPersonalCenterView.getHandler(this.centerView).post(new PersonalCenterSuccessTask(this, result));
    }
    catch (Exception e)
    {
      WeShopPersonalCenterView.getHandler(this.centerView).post(new PersonalCenterErrorTask(this));
      e.printStackTrace();
    }
  }
}
