package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.view.WeShopAroundDetailView;

/**
 * Asks for confirmation before starting a download.
 */
public final class DownloadConfirmListener2 implements DownloadListener {

    /**
     * The detailView argument is not stored.
     */
    public DownloadConfirmListener2(WeShopAroundDetailView detailView) {
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // Nothing downloads until the positive button is pressed, which hands only the url on.
        // User agent, disposition, mime type and length are not used.
        new AlertDialog.Builder(MyApplication.currentActivity).setIcon(2130837672)
                .setTitle(2131165224).setMessage(2131165373)
                .setPositiveButton(2131165221, new DownloadStartListener2(this, url))
                .setNegativeButton(2131165222, new DownloadCancelListener(this)).show();
    }
}
