/*
 * Handles two kinds of broadcast, both reading the same private preferences file. The push action,
 * a fixed prefix plus the SoftID string resource, becomes a system notification when background
 * notification is on and the current hour lies in the user's window. Tapping that notification
 * opens AlarmAlert with the same extras. Boot completion and the push destroy action instead
 * restart the polling or socket service for a logged-in user, or shut the application down when
 * notifications are off or nobody is logged in.
 */
package kjt.client3581585;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ImageUtils;
import unnamed.ApiUrls;
import unnamed.NotificationInfo;

public class BootReceiver extends BroadcastReceiver {
	/**
	 * Fetched lazily on the first push broadcast and reused while this receiver instance lives.
	 */
	private NotificationManager m_NotificationMgr;
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	ImageUtils.log("TuisongService","in BootReceivce");
    	ImageUtils.log("TuisongService","android.cn.zhui.push"+context.getString(R.string.SoftID));
    	ImageUtils.log("TuisongService","intent.getAction() = "+intent.getAction());
    	
    	if(intent.getAction().equals("android.cn.zhui.push"+context.getString(R.string.SoftID))){// 推送广播
    		//得到NotificationManager对象
    		if( m_NotificationMgr == null )
    			m_NotificationMgr = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    		
    		SharedPreferences mPrefs = context.getSharedPreferences("kjt.client3581585_preferences",Context.MODE_PRIVATE);
    		
    		// Hours are stored as strings; a value that is not a whole number makes
    		// Integer.parseInt throw, and nothing here catches it.
    		String startTimeStr=mPrefs.getString("starttime", "7");
    		String endTimeStr=mPrefs.getString("endtime", "20");
    		 
    		int startTime=Integer.parseInt(startTimeStr);
    		 
    		int endTime=Integer.parseInt(endTimeStr);
    		
    		boolean vibrate = mPrefs.getBoolean("vibrate", false);
    		 
    		SimpleDateFormat formatter = new SimpleDateFormat ("HH");
    		Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
    		String str = formatter.format(curDate);
    		int sysTime=Integer.parseInt(str);
    		
    		// Only the hour (0 to 23) is compared and both bounds are inclusive. With the defaults
    		// 7 and 20, a push at 20:45 (hour 20) is shown and one at 21:05 (hour 21) is dropped;
    		// a start later than the end matches no hour.
    		if( sysTime>=startTime && sysTime<=endTime ) {
    			// The stored bgnotification flag wins; only when it was never saved does a
    			// resource value of "1" turn notifications on.
    			if(mPrefs.getBoolean("bgnotification", context.getString(R.string.bgnotification).equals("1")?true:false)) {
    				Bundle bundle = intent.getExtras();
    				if (bundle != null) {
    					NotificationInfo info = new NotificationInfo();
    					info.scId = bundle.getInt("SCID");
    					info.softId = bundle.getInt("SoftID");
    					info.newLastId = bundle.getLong("NewLastID");
    					info.newContent = bundle.getString("NewContent");
    					info.zhuiType = bundle.getInt("ZhuiType");
    					info.zhuiId = bundle.getInt("ZhuiID");
    					
    					Notification notifyDetails = new Notification(R.drawable.icon,
    							context.getString(R.string.push_ticker), System.currentTimeMillis());
    					
    					// DEFAULT_ALL adds vibration and lights to the sound; otherwise only the
    					// default sound plays.
    					if(vibrate){
    						notifyDetails.defaults = Notification.DEFAULT_ALL;
    					}
    					else{
    						notifyDetails.defaults = Notification.DEFAULT_SOUND;
    					}
    					// The notification disappears once the user taps it.
    					notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
    					
    					Intent intent2 = new Intent(context, AlarmAlert.class);
    					Bundle mBundle = new Bundle();
    					mBundle.putInt("SCID",info.scId);
    					mBundle.putInt("SoftID", info.softId);
    					mBundle.putLong("NewLastID", info.newLastId);
    					mBundle.putString("NewContent", info.newContent);
    					mBundle.putInt("ZhuiType", info.zhuiType);
    					mBundle.putInt("ZhuiID", info.zhuiId);
    					intent2.putExtras(mBundle);
    					
    					// NEW_TASK is needed to start an activity from a receiver's context;
    					// CLEAR_TOP removes anything above an existing AlarmAlert in that task.
    					intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
    							| Intent.FLAG_ACTIVITY_NEW_TASK);
    					// NewLastID, cut to its low 32 bits, is both request code and notification
    					// id. Each new message therefore gets its own entry and click target,
    					// while a repeated id replaces the earlier one. FLAG_UPDATE_CURRENT
    					// refreshes the extras of a matching pending intent.
    					PendingIntent contentIntent = PendingIntent.getActivity(
    							context, (int) info.newLastId, intent2,
    							PendingIntent.FLAG_UPDATE_CURRENT);
    					
    					// recoverBuilder starts from the notification built above, keeping its
    					// icon, ticker, defaults and flags, then adds the title, text and click
    					// target.
    					notifyDetails = Notification.Builder.recoverBuilder(context, notifyDetails).setContentTitle(
    							context.getString(R.string.app_name)).setContentText(info.newContent).setContentIntent(contentIntent).build();
    					
    					m_NotificationMgr.notify((int) info.newLastId, notifyDetails);
    				}
    			}
    		}
    	} else if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent.getAction().equals("cn.zhui.push.destroy")) {
	    	ImageUtils.log("CheckNewService","program start");
	    	SharedPreferences mPrefs = context.getSharedPreferences("kjt.client3581585_preferences",Context.MODE_PRIVATE);
	
	    	if(mPrefs.getBoolean("bgnotification", context.getString(R.string.bgnotification).equals("1")?true:false)) {
		    	SharedPreferences loginPre=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		       	String usrLogintmp=loginPre.getString("loginstr", "");
	    
		       	if(!usrLogintmp.equals("")) {
		       		ImageUtils.log("CheckNewService","user has login");
		       		// The saved login string is published in ApiUrls.loginStr before either
		       		// service starts.
		       		ApiUrls.loginStr=usrLogintmp;
		       		
		       		// push_type selects the transport: "http" starts CheckNewService and "socket"
		       		// starts TuisongService, each only when not already running; any other value
		       		// starts nothing.
		       		if(context.getString(R.string.push_type).equals("http")) {
			       		if(!main.isServiceRunning(context,"kjt.client3581585.CheckNewService")) {
							Intent service = new Intent().setPackage(context.getPackageName());
							service.setAction("kjt.client3581585.CheckNewService");
							context.startService(service);
						}
		       		}
		       		if(context.getString(R.string.push_type).equals("socket")) {
			       		if ( !main.isServiceRunning(context, "cn.zhui.push.TuisongService") ) {
							Intent serviceIntent = new Intent().setPackage(context.getPackageName());
							serviceIntent.setAction("cn.zhui.push.TuisongService");
							context.startService(serviceIntent);
						}
		       		}
		       	}
		       	else {
		       		ImageUtils.log("CheckNewService","user has no login");
		       		MyApplication.instance.shutdown();
		       	}			 	
    		} else {
    			ImageUtils.log("CheckNewService","bgnotification is false");
    			MyApplication.instance.shutdown();
    		}
    	}
	}
}
