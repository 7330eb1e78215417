/*
 * Loads one ad image off the UI thread and shows it in the given ImageView. The image URL comes in
 * through execute and is handed to loadBitmap on the background thread. loadBitmap either reads a
 * cached PNG from the app's private files or downloads the image, scales it and writes that cache
 * file. onPostExecute runs on the UI thread and, if a bitmap was made, displays it, can make it
 * clickable and marks the page as loaded. It always counts down the shared latch that
 * AdPopupRunnable blocks on, whether or not a bitmap was produced.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kjt.client3581585.HtmlModeActivity;

public final class AdBitmapTask extends AsyncTask
{
    /**
     * The activity is kept apart from the context because display size, file access and adInfo all
     * come from it. urls is kept for AdClickListener, which reads its first entry.
     */
    public AdBitmapTask(HtmlModeActivity content, Context context, ImageView imageView, ArrayList urls)
    {
        this.context = context;
        this.imageView = imageView;
        this.urls = urls;
        activity = content;
    }

    private Context context;
    private ImageView imageView;
    ArrayList urls;
    final HtmlModeActivity activity;

    protected final Object doInBackground(Object params[])
    {
        // Callers must pass a String array, as AdPopupRunnable does; any other array type fails
        // this cast.
        return loadBitmap((String[])params);
    }

    protected final void onPostExecute(Object result)
    {
        Bitmap bitmap = (Bitmap)result;
        if(bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
            // Only type 0 ads get a click action; a type 1 ad is shown as a plain image.
            if(activity.adInfo.type == 0)
                imageView.setOnClickListener(new AdClickListener(this));
            HtmlModeActivity.setPageLoaded(activity, true);
        }
        // This is reached even when the bitmap is null, so the thread waiting on the latch is
        // released after a failed load as well.
        HtmlModeActivity.getLatch().countDown();
    }

    private Bitmap loadBitmap(String... param)
    {
        Bitmap bitmap = null;
        try
        {
            String src = param[0];
            // The name is built from a hash of the URL, so the same URL always maps to the same
            // cache file across runs.
            String fileName = "ZHUI_ICONCACHE_" + DensityUtil.hash(src) + ".png";

            // Use the cached copy if it exists, otherwise download, scale to 60% of the screen width and cache it
            if(activity.getFileStreamPath(fileName).exists())
            {
                bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
            }
            else
            {
                Bitmap decodedBitmap = HttpClient.downloadBitmap(context, src);
                int hight = decodedBitmap.getHeight();
                int width = decodedBitmap.getWidth();

                int newWidth;
                // Example: a screen 1080 pixels wide gives 1080*60/100 = 648. A 400x200 download
                // then becomes 648 by 648*200/400 = 324, which keeps the aspect ratio; the integer
                // division truncates.
                newWidth = (activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100);
                bitmap = Bitmap.createScaledBitmap(decodedBitmap, newWidth, newWidth * hight / width, true);
                // The full-size original is freed once the scaled copy exists; only the scaled
                // bitmap is kept and cached.
                decodedBitmap.recycle();
                FileOutputStream fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.close();
            }

        }catch (Exception e)
        {
            // A failed download, decode or file write is only logged, and null is returned.
            // onPostExecute then shows nothing.
            e.printStackTrace();
        }

        return bitmap;
    }
}
