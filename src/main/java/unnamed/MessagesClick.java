/*
 * Holds the user-info view it was made for, and reaches that view's activity and action code only
 * through WeShopUserInfoView's static accessors.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Dispatches action 241 and records that code on the view.
 */
public final class MessagesClick implements View.OnClickListener
{
	private WeShopUserInfoView view;

	public MessagesClick(WeShopUserInfoView userInfoView)
	{
		this.view = userInfoView;
	}

	@Override
	public final void onClick(View v)
	{
		// A fresh ActionItem per tap carries only its type; no title or parameters are set.
		ActionItem item = new ActionItem();
		item.type = 241;
		// The view's action code is updated before dispatch, so it already holds 241 when the
		// dispatch runs.
		WeShopUserInfoView.setActionCode(this.view, 241);
		ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), item, null);
	}

}
