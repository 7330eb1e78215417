/*
 * Stand-in for the NdAnalytics usage-statistics SDK, which no registry serves. It only keeps the
 * session count in memory and logs each session start and stop; nothing is sent anywhere.
 */
package com.nd.analytics;

import android.content.Context;
import android.util.Log;

public final class NdAnalytics {
	private static int openSessions;

	public static void onStartSession(Context context) {
		openSessions++;
		Log.d("NdAnalytics", "start " + context.getClass().getSimpleName() + ", open " + openSessions);
	}

	public static void onStopSession(Context context) {
		openSessions--;
		Log.d("NdAnalytics", "stop " + context.getClass().getSimpleName() + ", open " + openSessions);
	}
}
