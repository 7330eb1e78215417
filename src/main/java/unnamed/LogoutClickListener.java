/*
 * Builds and shows a confirm dialog. OK hands over to LogoutConfirmListener with this listener,
 * and Cancel has a null listener, so pressing it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The logout option: asks first, then logs out at the server.
 */
final class LogoutClickListener implements View.OnClickListener {
	final OptionAdapter adapter;

	LogoutClickListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.logout_confirm)
				.setPositiveButton(R.string.ok, new LogoutConfirmListener(this)).setNegativeButton(R.string.cancel_button, null).show();
	}
}
