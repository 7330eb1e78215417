package unnamed;

import android.widget.ImageView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopUserInfoView;

public final class UserInfoAvatarLoadTask
  implements Runnable
{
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
    BaseActivity localBaseActivity = WeShopUserInfoView.getActivity(this.view);
    BaseActivity localBaseActivity1 = WeShopUserInfoView.getActivity(this.view);
    String str = WeShopUserInfoView.getUser(this.view).avatarUrl;
    int i = DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F);
    String str1 = ImageUtils.buildUrl(localBaseActivity1, str, i);
    ImageView localImageView = WeShopUserInfoView.getAvatarView(this.view);
    int j = DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F);
    int k = DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F);
    localBaseActivity.imageLoader.displayImage(localBaseActivity, str1, localImageView, j, k, null, 0);
  }
}
