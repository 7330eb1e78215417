/*
 * Passes the WebView's loading progress on to the activity window's progress indicator.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kjt.client3581585.ImageViewerActivity;

public final class ViewerProgressChromeClient extends WebChromeClient
{

    public ViewerProgressChromeClient(ImageViewerActivity imageviewer)
    {
        activity = imageviewer;
    }

    public final void onProgressChanged(WebView webview, int i)
    {
        // WebView reports progress from 0 to 100, while Activity.setProgress expects 0 to 10000.
        // So 45 becomes 4500, and 100 becomes 10000, which is full.
        activity.setProgress(i * 100);
    }

    private ImageViewerActivity activity;

}
