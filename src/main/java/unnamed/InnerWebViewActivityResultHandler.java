/*
 * Hands the file chosen in the picker started by InnerWebViewChromeClient back to the web page
 * that is waiting for it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewActivityResultHandler implements ActivityResultCallback
{
  private InnerWebView webView;
  public InnerWebViewActivityResultHandler(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  @TargetApi(7)
  public final void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    // Request code 1 is the code the chooser intents are launched with; results for other codes
    // are ignored.
    if(requestCode==1)
    {
      if(webView.mUploadMessage==null)
      {
        return;
      }
      // A cancelled pick or a missing intent passes null, which still completes the pending
      // callback; clearing mUploadMessage afterwards lets a later upload start.
      Uri result = intent==null||resultCode!=Activity.RESULT_OK?null:intent.getData();
      webView.mUploadMessage.onReceiveValue(result);
      webView.mUploadMessage = null;
    }
  }
}
