/*
 * Dialog button listener that dismisses the dialog whichever button was pressed. The constructor's
 * view argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopUserInfoView;

public final class DismissDialogClick implements DialogInterface.OnClickListener
{

	public DismissDialogClick(WeShopUserInfoView userInfoView)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
