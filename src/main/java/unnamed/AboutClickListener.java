/*
 * Shows the about dialog when the about option is tapped: the app icon and name, the about text
 * and the current version joined by a colon. The OK button has no listener, so it only closes the
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The "about" option: the app's name and version.
 */
final class AboutClickListener implements View.OnClickListener {
	private OptionAdapter adapter;

	AboutClickListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.icon).setTitle(R.string.app_name)
				.setMessage(adapter.activity.getString(R.string.about_text) + "：" + adapter.activity.getString(R.string.current_version))
				.setPositiveButton(R.string.ok, null).show();
	}
}
