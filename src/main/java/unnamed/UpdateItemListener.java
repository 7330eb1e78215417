/*
 * Each tap starts a new thread, so repeated taps run several update checks at once.
 */
package unnamed;

import android.view.View;

/**
 * The update option: checks for a newer version off the UI thread.
 */
final class UpdateItemListener implements View.OnClickListener {
	final OptionAdapter adapter;

	UpdateItemListener(OptionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new Thread(new UpdateCheckTask(this)).start();
	}
}
