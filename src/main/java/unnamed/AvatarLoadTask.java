package unnamed;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Loads the user's avatar into the round image view at a fixed size of 70 dp.
 */
public final class AvatarLoadTask implements Runnable
{
	private WeShopUserInfoView view;
	private UserInfoData shopData;
	private RoundImageView avatar;

	public AvatarLoadTask(WeShopUserInfoView userInfoView, UserInfoData userInfo, RoundImageView avatarView)
	{
		this.view = userInfoView;
		this.shopData = userInfo;
		this.avatar = avatarView;
	}

	@Override
	public final void run()
	{
		// The action code is stored on the view before the image request starts.
		WeShopUserInfoView.setActionCode(this.view, 200009);
		// The same 70 dp size, converted by DensityUtil, is used for the image URL and as the
		// target width and height.
		WeShopUserInfoView.getActivity(this.view).imageLoader.loadImage(WeShopUserInfoView.getActivity(this.view), ImageUtils.buildUrl(WeShopUserInfoView.getActivity(this.view), this.shopData.user.avatarUrl, DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F)), this.avatar, DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F), DensityUtil.dip2px(WeShopUserInfoView.getActivity(this.view), 70.0F), null, 0);
	}

}
