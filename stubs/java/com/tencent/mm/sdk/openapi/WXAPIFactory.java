/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi), which no registry serves: makes
 * the API object. There is no WeChat app here: the object reports it as not installed and sends
 * nothing; it reads a response from an intent's "_wxapi_baseresp_errcode" extra, as WeChat's
 * callback intent carries it.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public final class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			public boolean isWXAppInstalled() {
				return false;
			}

			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null) {
					return false;
				}
				if (intent.hasExtra("_wxapi_baseresp_errcode")) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
					handler.onResp(resp);
				} else {
					// Any other intent becomes an empty request here, while the SDK handles only
					// intents that WeChat sent.
					handler.onReq(new BaseReq());
				}
				return true;
			}

			public boolean sendReq(BaseReq req) {
				return false;
			}
		};
	}
}
