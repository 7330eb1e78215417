/*
 * Loads the ad image off the main thread and shows it. doInBackground either reads the bitmap from
 * a file cache in app storage or downloads, scales and caches it. onPostExecute then sets the
 * image, attaches a click listener for ad type 0 and marks the ad loaded. It releases the image
 * latch whether or not loading worked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kjt.client3581585.PhoneGap;

public final class AdImageLoadTask extends AsyncTask
{

  public AdImageLoadTask(PhoneGap gap, Context context, ImageView imageView, ArrayList items)
  {
    super();
    this.gap = gap;
    this.context = context;
    this.imageView = imageView;
    this.items = items;
  }

  private Bitmap loadIcon(String[] urls)
  {
    Bitmap icon = null;
    try
    {
      String url = urls[0];
      // The cache file name comes from a hash of the URL, so each URL maps to one PNG file in app
      // storage.
      String key = "ZHUI_ICONCACHE_" + DensityUtil.hash(url) + ".png";
      if (gap.getFileStreamPath(key).exists())
        icon = BitmapFactory.decodeFile(gap.getFileStreamPath(key).getAbsolutePath());
      else
      {
        Bitmap bitmap = HttpClient.downloadBitmap(context, url);
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        // The target width is 60% of the display width, and the height keeps the aspect ratio: a
        // 1080 px display gives 648, and a 400x200 source gives a height of 648*200/400 = 324.
        int width = (60 * gap.getWindowManager().getDefaultDisplay().getWidth()) / 100;
        int height = (width*h) / w;
        icon = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        // Mode 0 is Context.MODE_PRIVATE, so the cache file is private to the app and replaces any
        // earlier file with that name.
        FileOutputStream fos = gap.openFileOutput(key, 0);
        icon.compress(Bitmap.CompressFormat.PNG, 90, fos);
        fos.close();
    }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Returns null after any exception, which onPostExecute treats as a failed load.
    return icon;
   }

  protected final Object doInBackground(Object[] params)
  {
    return loadIcon((String[])params);
  }

  protected final void onPostExecute(Object result)
  {
    Bitmap icon = (Bitmap)result;
    if(icon != null)
    {
      imageView.setImageBitmap(icon);
      if(gap.adConfig.type == 0)
        imageView.setOnClickListener(new AdImageClickListener(this));
      PhoneGap.setLoaded(gap, true);
    }
    // Counted down even when the icon is null, so AdPopupTask waiting on the image latch goes on.
    PhoneGap.imageLatch().countDown();
  }

  private Context context;
  private ImageView imageView;
  ArrayList items;
  final PhoneGap gap;
}
