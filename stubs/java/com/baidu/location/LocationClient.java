/*
 * Stand-in for the Baidu location SDK's client, which no registry serves. It keeps whether it runs,
 * its options and the requests made; there is no device fix here, so no location is delivered.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {
	private boolean started;
	private LocationClientOption option;
	private int requests;

	public LocationClient(Context context) {
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public LocationClientOption getLocOption() {
		return option;
	}

	/** Asks for one fix; 0 when the request is taken, 1 when the client is not started. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		requests++;
		return 0;
	}

	public int getRequestCount() {
		return requests;
	}
}
