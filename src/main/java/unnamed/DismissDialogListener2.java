package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopAroundView;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

	public DismissDialogListener2(WeShopAroundView listView) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog; the listView argument is not kept.
		dialog.dismiss();
	}
}
