/*
 * A thread that checks the server once for content newer than the last seen id and posts a
 * notification if any exists. It reads the vibrate flag and lastID from the default preferences
 * and requests NewCheck. It parses the reply into NewContentResponse and copies the fields into a
 * NotificationInfo. A non-empty, non-zero id is stored for the next check. When the new count is
 * not zero, it adds to CheckAlarmReceiver.alarmCount and notifies through the receiver's manager,
 * with a PendingIntent to AlarmAlert that carries the details as extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import kjt.client3581585.AlarmAlert;
import kjt.client3581585.CheckAlarmReceiver;
import kjt.client3581585.R;

public final class NewContentChecker extends Thread {

	/**
	 * The receiver supplies notificationManager; the context is used for preferences, strings and
	 * the network call.
	 */
	public NewContentChecker(CheckAlarmReceiver receiver,Context context) {
		super();
		this.receiver = receiver;
		mContext = context;
	}

	public final void run() {
		try {
			ImageUtils.log("CheckNewService", "Checking new content...");
			SharedPreferences sharedpreferences = mContext.getSharedPreferences(
					"kjt.client3581585_preferences", Context.MODE_PRIVATE);
			boolean vibrate = sharedpreferences.getBoolean("vibrate", false);
			// On the first run "0" is sent, so the server compares against id 0.
			String checkLastId = sharedpreferences.getString("lastID", "0");
			Context context = mContext;
			String checkNewUrl = ApiUrls.getBaseUrl(context, "")
					+ "/content/NewCheck."
					+ ApiUrls.extension
					+ "?ZID=0&LastID=" + checkLastId
					+ ApiUrls.getCommonParams(context);

			// This is a blocking network call; it runs on this thread, never the UI thread.
			String checkNewResult = HttpClient.request(context, checkNewUrl, 0, false, true);
			NewContentResponse response = new NewContentResponse(
					checkNewResult);
			NotificationInfo info = new NotificationInfo();
			info.newContent = response.content;
			// An empty lastId becomes 0. A non-numeric value throws NumberFormatException, which
			// the catch below logs.
			info.newLastId = response.lastId.equals("") ? 0 : Long.parseLong(response.lastId);
			info.newContent = response.content;
			info.zhuiType = response.zhuiType;
			info.zhuiId = response.zhuiId;
			ImageUtils.log("CheckNewService", (new StringBuilder()).append("OK,LastID:").append(response.lastId).append(",newCount:").append(response.newCount).toString());
            // On a failed result nothing is stored or shown; only the log line above has been
            // written.
            if(!response.result.success)
                return;
            // Remember the latest id for the next check
            if(!response.lastId.equals("0") && !response.lastId.equals(""))
            {
                // Replies with "0" or an empty id leave the stored value alone, so the next check
                // does not fall back to zero.
                checkLastId = response.lastId;
                android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("lastID", checkLastId);
                editor.commit();
            }
            int newCount = response.newCount;
            ImageUtils.log("CheckNewService", (new StringBuilder()).append("OK,LastID:").append(checkLastId).append(",newCount:").append(newCount).toString());
            if(newCount != 0)
            {
                // This static counter adds up across checks: a count of 2 and then 3 gives 5.
                CheckAlarmReceiver.alarmCount += newCount;

                String ticker = mContext.getString(R.string.new_content);
                long when = System.currentTimeMillis();
                String title = (new StringBuilder()).append(mContext.getString(R.string.new_content_prefix)).append(mContext.getString(R.string.new_content)).append(mContext.getString(R.string.new_content_suffix)).toString();
                String text = response.content;
                Intent intent = new Intent(mContext, AlarmAlert.class);
                Bundle bundle = new Bundle();
                // scId and softId are never set here, so they carry whatever values
                // NotificationInfo starts with.
                bundle.putInt("SCID", info.scId);
                bundle.putInt("SoftID", info.softId);
                bundle.putLong("NewLastID", info.newLastId);
                bundle.putString("NewContent", info.newContent);
                bundle.putInt("ZhuiType", info.zhuiType);
                bundle.putInt("ZhuiID", info.zhuiId);
                intent.putExtras(bundle);
                // With request code 0 and FLAG_UPDATE_CURRENT, a later notification replaces the
                // extras of the existing PendingIntent. Tapping then opens AlarmAlert with the
                // latest data.
                PendingIntent pendingintent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = new Notification(R.drawable.dialog_icon, ticker, when);
                notification.defaults |= Notification.DEFAULT_SOUND;
                if(vibrate)
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                // Auto-cancel removes the notification once the user taps it.
                notification.flags = Notification.FLAG_AUTO_CANCEL | notification.flags;
                // recoverBuilder rebuilds a builder from the legacy Notification, keeping its
                // icon, ticker, time, defaults and flags, then adds the title, text and intent.
                // This API exists from API level 24.
                notification = Notification.Builder.recoverBuilder(mContext, notification).setContentTitle(title).setContentText(text).setContentIntent(pendingintent).build();
                ImageUtils.log("CheckNewService", (new StringBuilder()).append("Ready notify:").append(newCount).toString());
                // The fixed id 1 makes each new notification replace the previous one instead of
                // stacking.
                receiver.notificationManager.notify(1, notification);
            }
            
		} catch (Exception exception) {

			// Every failure, including the network call and parsing, is only logged with its
			// message, and the thread ends.
			ImageUtils.log("CheckNewService",
					(new StringBuilder()).append("error2:")
							.append(exception.getMessage()).toString());
		}
	}

	private Context mContext;
	private CheckAlarmReceiver receiver;
}
