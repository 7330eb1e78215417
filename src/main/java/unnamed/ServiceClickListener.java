/*
 * A tap shows a dialog with the service text over the adapter's activity; its OK button has no
 * listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The "service" option: shows its text.
 */
final class ServiceClickListener implements View.OnClickListener {
	private OptionAdapter adapter;

	ServiceClickListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.option_service).setMessage(R.string.service_text).setPositiveButton(R.string.ok, null).show();
	}
}
