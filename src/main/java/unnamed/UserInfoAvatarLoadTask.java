/*
 * A runnable that puts the user's avatar into the avatar image of a WeShopUserInfoView. It reads
 * the activity, the user and the image view through the view's static accessors at each run, and
 * loads the image through the activity's imageLoader.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopUserInfoView;

public final class UserInfoAvatarLoadTask
  implements Runnable
{
  /**
   * Read only inside run, so the avatar shown is the one the view's user holds at that moment.
   */
  private WeShopUserInfoView view;

  public UserInfoAvatarLoadTask(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  public final void run()
  {
    // Shows the user's avatar in a 70dp square. The URL is resized to the same 70dp width; for
    // example, at density 3 the image is 210 px square.
    BaseActivity activity = WeShopUserInfoView.getActivity(this.view);
    activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(WeShopUserInfoView.getActivity(this.view), WeShopUserInfoView.getUser(this.view).avatarUrl, DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F)), WeShopUserInfoView.getAvatarView(this.view), DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F), DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F), null, 0);
  }
}
