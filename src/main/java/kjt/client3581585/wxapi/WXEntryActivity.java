/*
 * Receives callbacks from the WeChat SDK: handleIntent on the application's wxApi dispatches the
 * incoming intent to onReq or onResp, which log, report the result and finish the activity.
 * onNewIntent repeats the dispatch for an instance that is already running.
 */
package kjt.client3581585.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;

import unnamed.ImageUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	MyApplication.wxApi.handleIntent(getIntent(), this);
		ImageUtils.log("onCreate");
	}

	@Override
	public void onReq(BaseReq req) {
		ImageUtils.log("onReq");
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Each known SDK error code maps to its own toast message; any other code shows the
		// unknown message.
		int result = 0;
		
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}
		
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		ImageUtils.log("onResp");
		finish();
	}
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		ImageUtils.log("onNewIntent");
		// Stores the new intent so getIntent returns it, and the activity finishes right after the
		// dispatch.
		setIntent(intent);
		MyApplication.wxApi.handleIntent(intent, this);
		finish();
	}
}
