/*
 * Intercepts downloads started in the WebView and asks the user to confirm them in a dialog first.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.view.InnerWebView;

public final class DownloadStartListener implements DownloadListener
{
  public DownloadStartListener(InnerWebView webView)
  {
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    // The dialog is shown on MyApplication.currentActivity; only the url is handed to the OK
    // listener, while the user agent, disposition, MIME type and length are not used.
    new AlertDialog.Builder(MyApplication.currentActivity).setIcon(R.drawable.android).setTitle(R.string.dialog_alert_title).setMessage(R.string.webview_download_confirm).setPositiveButton(R.string.ok, new DownloadConfirmListener(this, url)).setNegativeButton(R.string.cancel, new DownloadCancelListener(this)).show();
  }
}
