/*
 * Builds a new help dialog from string resources on every click, using the adapter's activity as
 * its context. The OK button has no listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The "help" option: shows its text.
 */
final class HelpClickListener implements View.OnClickListener {
	private OptionAdapter adapter;

	HelpClickListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.option_help).setMessage(R.string.help_text).setPositiveButton(R.string.ok, null).show();
	}
}
