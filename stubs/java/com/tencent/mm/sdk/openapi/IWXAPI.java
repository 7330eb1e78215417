/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi), which no registry serves: the
 * API object through which the app talks to the WeChat app. Only the members the app calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	/** Whether the WeChat app is on the device. */
	boolean isWXAppInstalled();

	/** Hands an intent from WeChat to handler: a response to onResp, anything else to onReq. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

	/** Sends a request to the WeChat app; false when it was not sent. */
	boolean sendReq(BaseReq req);
}
