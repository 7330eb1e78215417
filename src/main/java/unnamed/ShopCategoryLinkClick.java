/*
 * Click listener that passes the action stored in the shop data's profile entry to
 * ActionDispatcher, using the user-info view's activity and null as the third argument.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class ShopCategoryLinkClick implements View.OnClickListener
{

	public ShopCategoryLinkClick(WeShopUserInfoView userInfoView, UserInfoData userInfo)
	{
		this.view = userInfoView;
		this.shopData = userInfo;
	}

	@Override
	public final void onClick(View v)
	{
		ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.shopData.profile.action, null);
	}

	private WeShopUserInfoView view;
	private UserInfoData shopData;
}
