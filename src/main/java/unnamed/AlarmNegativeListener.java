/*
 * Handles the alert's exit button by finishing the alert activity.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.AlarmAlert;

/**
 * "Exit": closes the alert.
 */
public final class AlarmNegativeListener implements DialogInterface.OnClickListener {
	private AlarmAlert alert;

	public AlarmNegativeListener(AlarmAlert alert) {
		this.alert = alert;
	}

	public final void onClick(DialogInterface dialog, int which) {
		alert.finish();
	}
}
