/*
 * Every download a web view asks for becomes a confirmation dialog shown over
 * MyApplication.currentActivity, which is whatever activity is current rather than necessarily the
 * detail view's. OK hands the url to ShopDownloadStartListener, and Cancel goes to
 * DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundDetailView;

/**
 * Asks for confirmation before starting a download.
 */
public final class ShopDownloadConfirmListener implements DownloadListener {

    /**
     * The detailView argument is not stored.
     */
    public ShopDownloadConfirmListener(WeShopAroundDetailView detailView) {
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // Nothing downloads until the positive button is pressed, which hands only the url on.
        // User agent, disposition, mime type and length are not used.
        new AlertDialog.Builder(MyApplication.currentActivity).setIcon(R.drawable.dialog_icon)
                .setTitle(R.string.init_data_title).setMessage(R.string.download_confirm)
                .setPositiveButton(R.string.ok, new ShopDownloadStartListener(this, url))
                .setNegativeButton(R.string.cancel_button, new DownloadCancelListener(this)).show();
    }
}
