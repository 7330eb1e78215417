/*
 * Routes a ContentShowView page's file-upload requests and JavaScript alerts to native UI. Each
 * openFileChooser variant stores the page's ValueCallback in the view's mUploadMessage and
 * launches a system chooser with request code 1. The activity's result handling must then pass the
 * picked Uri to that callback and clear the field. Alerts are shown in a native dialog that the
 * user cannot cancel with the back key.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kjt.client3581585.MyApplication;
import kjt.client3581585.MyWebChromeClient;
import kjt.client3581585.R;
import kjt.client3581585.view.ContentShowView;

public final class ContentShowChromeClient extends MyWebChromeClient
{
  private ContentShowView contentView;
  public ContentShowChromeClient(ContentShowView contentView, WebChromeClient client) 
  {
    super(client);
    this.contentView = contentView;
  }

  @Override
  public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
  {
    // The two- and three-argument variants overwrite any pending callback, ignore acceptType and
    // capture, and offer only images.
    contentView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    contentView.context.startActivityForResult(Intent.createChooser(i, contentView.context.getString(R.string.webview_file_browser)), 1);
  }

  @Override
  public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
  {
    contentView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    contentView.context.startActivityForResult(Intent.createChooser(i, contentView.context.getString(R.string.webview_file_browser)), 1);
  }

  @Override
  public final void openFileChooser(ValueCallback<Uri> uploadMsg)
  {
    // The one-argument variant returns without opening a picker while an earlier callback is still
    // waiting, and it offers files of any type.
    if(contentView.mUploadMessage!=null)
    {
      return;
    }
    contentView.mUploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("*/*");
    contentView.context.startActivityForResult(Intent.createChooser(i, contentView.context.getString(R.string.weshop_file_browse_file)), 1);
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // The dialog is built on MyApplication.currentActivity rather than on the WebView's context;
    // the close button is handled by JsAlertCancelListener.
    AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity).setTitle(R.string.dialog_alert_title).setMessage(message).setNegativeButton(R.string.close_button, new JsAlertCancelListener(this));
    builder.setCancelable(false);
    builder.create();
    builder.show();
    // result is cancelled at once rather than when the dialog closes, so the page's script does
    // not wait for the user; returning true tells the WebView the alert was handled here.
    result.cancel();
    return true;
  }
}
