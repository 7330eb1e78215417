/*
 * Background task that shares a web page through the WeChat SDK. It builds a WXWebpageObject for
 * url and wraps it in a WXMediaMessage with title and description. If thumbUrl is set, it
 * downloads the image and attaches a 100x100 thumbnail. It then sends the request through
 * MyApplication.wxApi, with toTimeline choosing the timeline scene over a single chat. All of this
 * runs in doInBackground, so the download stays off the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

import kjt.client3581585.MyApplication;

public final class WebpageShareTask extends AsyncTask {
    private String thumbUrl;
    private String url;
    private String description;
    private String title;
    private boolean toTimeline;

    public WebpageShareTask(String thumbUrl, String url, String description, String title, boolean toTimeline) {
        this.thumbUrl = thumbUrl;
        this.url = url;
        this.description = description;
        this.title = title;
        this.toTimeline = toTimeline;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;

            // A null or empty thumbUrl skips the thumbnail, and the share goes out without one.
            if (thumbUrl != null && !thumbUrl.equals("")) {
                // Any failure while opening, decoding or scaling the image lands in the catch
                // below, and then no request is sent.
                InputStream in = new URL(thumbUrl).openStream();
                Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();
                // Scaling to a fixed 100x100 ignores the aspect ratio, so a 400x200 image is
                // squashed.
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                // The original bitmap is recycled once the 100x100 copy exists, so bmp must not be
                // touched after this; a bitmap already of that size is its own copy and is kept.
                if (thumb != bmp) {
                    bmp.recycle();
                }
                msg.thumbData = DensityUtil.bmpToByteArray(thumb, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "webpage" followed by the current time in milliseconds, which
            // gives shares made at different moments different ids.
            req.transaction = "webpage" == null ? String.valueOf(System.currentTimeMillis()) : "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

            MyApplication.wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
