/*
 * Filter button handler that records action code 232 on the view and opens that action's screen
 * with FilterType=5.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Requests list data for action 232 with FilterType 5, starting at page 1.
 */
public final class ReceiveFilterClickListener implements View.OnClickListener
{
	private WeShopUserInfoView view;

	public ReceiveFilterClickListener(WeShopUserInfoView userInfoView)
	{
		this.view = userInfoView;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem item = new ActionItem();
		item.type = 232;
		// The action code is stored on the view before the request is sent.
		WeShopUserInfoView.setActionCode(this.view, 232);
		item.actionParam = "FilterType=5";
		// Mode 1 starts the screen for result 60234, so RequestTask casts this context to
		// Activity.
		new RequestTask(WeShopUserInfoView.getActivity(this.view), item, 1, null, null, null).execute();
	}
}
