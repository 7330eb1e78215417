/*
 * Connects an InnerWebView page to native file pickers, alert dialogs and location permission
 * prompts. The openFileChooser variants store the page's upload callback in webView.mUploadMessage
 * and start a chooser with request code 1. InnerWebViewActivityResultHandler then matches that
 * code, passes the picked Uri to the callback and clears the field. Alerts and location prompts
 * are shown on MyApplication.currentActivity, not on the WebView's own context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kjt.client3581585.MyApplication;
import kjt.client3581585.MyWebChromeClient;
import kjt.client3581585.R;
import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewChromeClient extends MyWebChromeClient
{
  private InnerWebView webView;

  public InnerWebViewChromeClient(InnerWebView webView, WebChromeClient client) 
  {
    super(client);
    this.webView = webView;
  }

  @Override
  @TargetApi(7)
  public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
  {
    // Overwrites any pending callback, ignores acceptType and capture, and offers images only.
    webView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    webView.context.startActivityForResult(Intent.createChooser(i, webView.context.getString(R.string.webview_file_browser)), 1);
  }

  @Override
  @TargetApi(7)
  public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
  {
    webView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    webView.context.startActivityForResult(Intent.createChooser(i, webView.context.getString(R.string.webview_file_browser)), 1);
  }

  @Override
  public final void openFileChooser(ValueCallback<Uri> uploadMsg)
  {
    // Unlike the image variants, this one returns without opening a picker while an earlier
    // callback is still waiting; it offers files of any type.
    if(webView.mUploadMessage!=null)
    {
      return;
    }
    webView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("*/*");
    webView.context.startActivityForResult(Intent.createChooser(i, webView.context.getString(R.string.weshop_file_browse_file)), 1);
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // The close button is handled by InnerWebViewAlertCancelListener.
    AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity).setTitle(R.string.dialog_alert_title).setMessage(message).setNegativeButton(R.string.close_button, new InnerWebViewAlertCancelListener(this));
    // This alert can be dismissed with the back key; result is cancelled immediately, so the page
    // does not wait for the dialog to close.
    builder.setCancelable(true);
    builder.create();
    builder.show();
    result.cancel();
    return true;
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback)
  {
    // The prompt shows only the requesting origin; the final false passed to invoke means the
    // choice is not retained, so the WebView may ask again on later requests.
    AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity).setTitle(R.string.dialog_alert_title).setMessage(origin)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(DialogInterface dialog, int which)
          {
            callback.invoke(origin, true, false);
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
          @Override
          public void onClick(DialogInterface dialog, int which)
          {
            callback.invoke(origin, false, false);
          }
        });
    // Non-cancelable, so the user must press one of the two buttons and the callback is always
    // answered.
    builder.setCancelable(false);
    builder.show();
  }
}
