/*
 * Stand-in for the Baidu map SDK's general listener, which no registry serves: the SDK reports
 * network and key-permission errors through it.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
