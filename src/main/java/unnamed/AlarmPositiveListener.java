/*
 * Handles the alert's view button by building an ActionItem from the notification and opening it
 * through ActionDispatcher before closing the alert.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.AlarmAlert;

/**
 * "View": opens the new content's screen and closes the alert.
 */
public final class AlarmPositiveListener implements DialogInterface.OnClickListener {
	private AlarmAlert alert;
	private NotificationInfo info;

	public AlarmPositiveListener(AlarmAlert alert, NotificationInfo info) {
		this.alert = alert;
		this.info = info;
	}

	public final void onClick(DialogInterface dialog, int which) {
		ActionItem item = new ActionItem();
		item.type = info.zhuiType;
		// The id becomes a string because the item's actionId field is a String.
		item.actionId = String.valueOf(info.zhuiId);
		item.title = info.newContent;
		// The listener is null, so no choice dialog appears; the alert is an Activity, so open
		// starts the screen for a result.
		ActionDispatcher.dispatch(alert, item, null);
		alert.finish();
	}
}
