/*
 * Turns a push message carried in the launching intent's extras into a NotificationInfo and shows
 * it in an alert dialog. The view button hands that info to AlarmPositiveListener, and the exit
 * button goes to AlarmNegativeListener. The extras keys must match those BootReceiver puts into
 * the notification intent. onResume and onPause start and stop an analytics session, choosing the
 * backend from a selector string resource.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.ImageUtils;
import unnamed.AlarmNegativeListener;
import unnamed.AlarmPositiveListener;
import unnamed.NotificationInfo;

public class AlarmAlert extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置退出函数
        MyApplication.instance.addActivity(this);
        // Assumes the activity was started with extras: a missing bundle throws here, while an
        // absent key just yields 0 or null.
        Bundle bundle = getIntent().getExtras();
        NotificationInfo info = new NotificationInfo();
        info.scId = bundle.getInt("SCID");
        info.softId = bundle.getInt("SoftID");
        info.newLastId = bundle.getLong("NewLastID");
        info.newContent = bundle.getString("NewContent");
        info.zhuiType = bundle.getInt("ZhuiType");
        info.zhuiId = bundle.getInt("ZhuiID");
        
        ImageUtils.log("ZhuiDebug","Alam:PushType:"+0+":PushID0");
        
        new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.hasupdates).setMessage(info.newContent).setPositiveButton(R.string.view_button_title, new AlarmPositiveListener(this,info)).setNegativeButton(R.string.label_exit, new AlarmNegativeListener(this)).show();
    }
    
    
    //添加统计的暂停和反暂停函数
    @Override
    protected void onResume() {
    	super.onResume();

    	// Value "1" uses NdAnalytics sessions, "2" uses ImageUtils, and anything else records
    	// nothing; onPause mirrors this test so every session started here is stopped.
    	if(getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
    		NdAnalytics.onStartSession(this);
    	} else if(getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
    		ImageUtils.onResume(this);
    	}
    }
    
    //添加统计的暂停和反暂停函数
    @Override
    protected void onPause() {
    	super.onPause();
    	if(getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
    		NdAnalytics.onStopSession(this);
    	} else if(getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
    		ImageUtils.onPause(this);
    	}
    }
}
