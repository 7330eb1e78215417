/*
 * A tap builds an intent for OptionListActivity from the user info view's activity and marks it as
 * extended and as coming from user info. It copies the view's hide-account flag as a boolean and
 * starts the screen for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Opens the option list from user info, passing the current hide-account setting.
 */
public final class SettingsClick implements View.OnClickListener
{

	public SettingsClick(WeShopUserInfoView userInfoView)
	{
		this.view = userInfoView;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("isFromUserInfo", true);
		// A flag other than "1" or "0" adds no HideAccount extra at all.
		if (WeShopUserInfoView.getHideAccountFlag(this.view).equals("1"))
			intent.putExtra("HideAccount", true);
		else if (WeShopUserInfoView.getHideAccountFlag(this.view).equals("0"))
			intent.putExtra("HideAccount", false);
		// The result returns to the activity under request code 60234, so both places must use the
		// same number.
		WeShopUserInfoView.getActivity(this.view).startActivityForResult(intent, 60234);
	}

	/**
	 * Set once in the constructor; it supplies both the activity and the hide-account flag each
	 * time the listener is tapped.
	 */
	private WeShopUserInfoView view;
}
