/*
 * Any button press only dismisses the dialog; the owner passed to the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Keeps the login: only closes the logout question.
 */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	LogoutCancelListener(LoginStatusClickListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
