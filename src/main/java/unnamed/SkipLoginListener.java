/*
 * Finishes the activity behind the owner's view; nothing else happens.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * "Skip": goes on without logging in and leaves the account screen.
 */
final class SkipLoginListener implements DialogInterface.OnClickListener {
	private LoginStatusClickListener owner;

	SkipLoginListener(LoginStatusClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.view.activity.finish();
	}
}
