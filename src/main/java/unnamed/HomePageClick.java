/*
 * Builds a fresh ActionItem on each click, with type 200009 and the shop user's uid as its param,
 * and dispatches it with the view's activity and no group. shopData.user must be set by the time
 * of the click.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Opens a message action for the shop's user, identified by uid.
 */
public final class HomePageClick implements View.OnClickListener
{
	private WeShopUserInfoView view;
	private UserInfoData shopData;

	public HomePageClick(WeShopUserInfoView userInfoView, UserInfoData userInfo)
	{
		this.view = userInfoView;
		this.shopData = userInfo;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem item = new ActionItem();
		item.type = 200009;
		// The leading ampersand lets these params be appended to an existing query, for example
		// uid 42 gives "&hpUid=42".
		item.actionParam = ("&hpUid=" + this.shopData.user.uid);
		ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), item, null);
	}

}
