/*
 * A dialog button handler that treats every button alike: the which argument is ignored and no
 * state is held between clicks.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopAroundView;

public final class AroundErrorDismissListener implements DialogInterface.OnClickListener {

	public AroundErrorDismissListener(WeShopAroundView listView) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog; the listView argument is not kept.
		dialog.dismiss();
	}
}
