/*
 * Runs on each repeating alarm from CheckNewService and decides whether to start a
 * NewContentChecker. It goes ahead only when background notification is enabled, the AppID extra
 * names this package, a usable network is up and the hour is inside the user's window. Every other
 * case just logs and returns.
 */
package kjt.client3581585;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ImageUtils;
import unnamed.NewContentChecker;

public class CheckAlarmReceiver extends BroadcastReceiver {

	public static int alarmCount = 0;
	private Context context;
	/**
	 * Refreshed on every broadcast and public, so it can be read through the receiver instance
	 * passed to NewContentChecker.
	 */
	public NotificationManager notificationManager;
	public void onReceive(Context ctx, final Intent intent) {
		this.context = ctx;
		ImageUtils.log("CheckNewService","CheckAlarmReceiver:onReceive");
		notificationManager = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		SharedPreferences mPrefs = ctx.getSharedPreferences("kjt.client3581585_preferences",Context.MODE_PRIVATE);
		
		// 如果有prefname这个sharefreference就返回它,若没有,返回默认值
		if(mPrefs.getBoolean("bgnotification", ctx.getString(R.string.bgnotification).equals("1")?true:false)) {
			// A broadcast without extras throws on getExtras() and is silently ignored by the
			// catch.
			try {
				String receiverId = intent.getExtras().getString("AppID");
				if(receiverId == null) {
					ImageUtils.log("CheckNewService","CheckAlarmReceiver:Extras:AppID:null");
					return;
				}
				if(receiverId != null && !receiverId.equals("kjt.client3581585")) {
					ImageUtils.log("CheckNewService","CheckAlarmReceiver:Extras:AppID:"+receiverId);
					return;
				}
			} catch (Exception ex) {
				return;
			}
			
			String startTimeStr=mPrefs.getString("starttime", "7");
			String endTimeStr=mPrefs.getString("endtime", "20");
			
			int startTime=Integer.parseInt(startTimeStr);
			int endTime=Integer.parseInt(endTimeStr);
			ImageUtils.log("CheckNewService","starttime:"+startTime+",endtime"+endTime);

			SimpleDateFormat formatter = new SimpleDateFormat ("HH");
			Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
			String str = formatter.format(curDate);
			int sysTime=Integer.parseInt(str);
			
			boolean canPush = false;
			
			ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			TelephonyManager mgr=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			NetworkInfo info = connManager.getActiveNetworkInfo();

			if (info == null || !connManager.getBackgroundDataSetting()) {
				canPush = false;
			} else {
				int netType = info.getType();
				int netSubtype = info.getSubtype();

				// Wi-Fi counts when connected; mobile data counts only with a known subtype and no
				// roaming; any other network type leaves canPush false.
				if (netType == ConnectivityManager.TYPE_WIFI) {
					canPush = info.isConnected() ? true : false;
				} else if (netType == ConnectivityManager.TYPE_MOBILE && netSubtype > 0 && !mgr.isNetworkRoaming()) {
					canPush = info.isConnected() ? true : false;
				}
			}
			
			if(!canPush) {
				ImageUtils.log("CheckNewService","Network not connect");
			} else if (sysTime>=startTime && sysTime<=endTime) {
				new NewContentChecker(this,ctx).start();
			} else {
				ImageUtils.log("CheckNewService","Time error");
			}
		}
	}
}
