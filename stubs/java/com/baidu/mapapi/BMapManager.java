/*
 * Stand-in for the Baidu map SDK's manager, which no registry serves. init keeps the listener;
 * there is no key server here, so nothing is reported to it.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private MKGeneralListener listener;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.listener = listener;
		return true;
	}

	public MKGeneralListener getListener() {
		return listener;
	}
}
