/*
 * Click handler for a dialog button that just dismisses the dialog; the list view given to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

	public DialogDismissListener(WeShopMessageHistroyListView listView) {
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
