/*
 * Click listener on the user info view. It builds an ActionItem with only its type set and runs it
 * through a FriendDynamicLoadTask on the view's activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Starts a fresh load for action code 262 from page 1.
 */
public final class FriendsClick implements View.OnClickListener
{
	private WeShopUserInfoView view;

	public FriendsClick(WeShopUserInfoView userInfoView)
	{
		this.view = userInfoView;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem item = new ActionItem();
		item.type = 262;
		// The task is created and executed anew on every click.
		new FriendDynamicLoadTask(WeShopUserInfoView.getActivity(this.view), item, 1, null, null, null).execute();
	}
}
