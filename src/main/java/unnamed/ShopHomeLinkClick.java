/*
 * Click listener that passes the shop data's home action to ActionDispatcher, using the user-info
 * view's activity and a null third argument.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

public final class ShopHomeLinkClick implements View.OnClickListener
{

	public ShopHomeLinkClick(WeShopUserInfoView userInfoView, UserInfoData userInfo)
	{
		this.view = userInfoView;
		this.shopData = userInfo;
	}

	@Override
	public final void onClick(View v)
	{
		ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.shopData.home.action, null);
	}

	private WeShopUserInfoView view;
	private UserInfoData shopData;
}
