/*
 * While background notification is enabled, schedules a repeating wake-up alarm that broadcasts to
 * CheckAlarmReceiver, tagged with this package as AppID, and cancels that alarm when the service
 * is destroyed.
 */
package kjt.client3581585;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.ImageUtils;
import unnamed.ServiceBinder;

public class CheckNewService extends Service {

	/**
	 * Six hours in milliseconds (21,600,000). Being static, it is also the default for later
	 * creations, so after one read it holds the last parsed preference.
	 */
	private static long intervalMillis = 6*60*60*1000;
	private AlarmManager alarmManager = null;
	private PendingIntent alarmIntent = null;
	private final IBinder binder = new ServiceBinder(this);
	
	@Override
	public IBinder onBind(Intent intent) {
		ImageUtils.log("CheckNewService", "service onBind");
		return binder;
	}
	
	public void onCreate() {
		ImageUtils.log("CheckNewService", "service create");
		SharedPreferences mPrefs = getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE);
		if(mPrefs.getBoolean("bgnotification", getString(R.string.bgnotification).equals("1")?true:false)) {
			// The interval preference holds milliseconds as a string; a non-numeric value makes
			// Long.parseLong throw from onCreate.
			ImageUtils.log("CheckNewService","startING");
			
			//默认检测网络间隔6小时
			intervalMillis = Long.parseLong(mPrefs.getString("interval", String.valueOf(intervalMillis)));
			ImageUtils.log("CheckNewService","interval:"+intervalMillis);
			
			Intent intent = new Intent(CheckNewService.this, CheckAlarmReceiver.class);
	        
			intent.putExtra("AppID", "kjt.client3581585");
	
	        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
	        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a later
	        // creation replaces the earlier alarm rather than adding a second.
	        alarmIntent = PendingIntent.getBroadcast(CheckNewService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	        // The first broadcast fires at once, then every intervalMillis of elapsed time, waking
	        // the device if it is asleep.
	        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), intervalMillis, alarmIntent);
		} else {
			ImageUtils.log("CheckNewService","service:bgnotification false");
		}
	}
	
	public void onDestroy() {
		ImageUtils.log("CheckNewService","onDestroy");
		if (alarmManager != null && alarmIntent != null) {
			alarmManager.cancel(alarmIntent);
		}
		super.onDestroy();
	}

}
