/*
 * Replaces the WebView's JavaScript alert with an app dialog built on the current activity; the
 * given chrome client is handed to the parent constructor.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kjt.client3581585.MyApplication;
import kjt.client3581585.MyWebChromeClient;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundDetailView;

public final class JsAlertChromeClient extends MyWebChromeClient {

    public JsAlertChromeClient(WeShopAroundDetailView detailView, WebChromeClient webChromeClient) {
        super(webChromeClient);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity).setTitle(R.string.init_data_title)
                .setMessage(message).setNegativeButton(R.string.close_button, new JsAlertDismissListener(this));
        builder.setCancelable(true);
        builder.create();
        builder.show();
        // The result is cancelled at once rather than from the close button, so the page's script
        // goes on without waiting; returning true stops the WebView from showing its own alert.
        result.cancel();
        return true;
    }
}
