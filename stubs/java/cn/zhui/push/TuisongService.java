/*
 * Stand-in for the push SDK's service (cn.zhui.push), which no registry serves. The real one keeps
 * a socket to the push server and broadcasts "android.cn.zhui.push<SoftID>" for new content; this
 * one only runs, and the broadcast is sent by whoever stands for the server.
 */
package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TuisongService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
