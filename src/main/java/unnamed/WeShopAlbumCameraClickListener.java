/*
 * Starts the camera to add a photo to a WeShopAlbumView and has the shot written to a fixed file
 * on external storage. The path is stored with setCameraPath before launch, so the result for
 * request code 50001 can be matched to that file. When the album is full a tip animation plays
 * instead, and when external storage is not mounted a dialog shows its state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAlbumView;

final class WeShopAlbumCameraClickListener implements View.OnClickListener
{
  private AlbumViewHolder owner;
  WeShopAlbumCameraClickListener(AlbumViewHolder owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v)
  {
    // A list of fewer than 10 entries is required; the adapter counts one less than the list size,
    // so 10 entries is 9 shown photos, matching the /9 counter.
    if(WeShopAlbumView.getPhotoList(this.owner.albumView).size()<10)
    {
      String SDCardStatus = Environment.getExternalStorageState();
      if(SDCardStatus.equals(Environment.MEDIA_MOUNTED))
      {
        // The path sits under the app's Android/data directory with a fixed file name, so each
        // capture overwrites the one before.
        WeShopAlbumView.setCameraPath(this.owner.albumView,
            Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separatorChar + "Android/data/"
                + WeShopAlbumView.getActivity(this.owner.albumView).getPackageName() + "/files/camera.jpg");
        File localFile = new File(WeShopAlbumView.getCameraPath(this.owner.albumView));
        try
        {
          // Parent directories and the file are created only when missing; an IOException is
          // logged and the camera is launched anyway.
          if(!localFile.exists())
          {
            localFile.getParentFile().mkdirs();
            localFile.createNewFile();
          }
        }
        catch(IOException e)
        {
          ImageUtils.logError("ZhuiDebug", "Could not create file.", e);
        }
        ImageUtils.log("ZhuiDebug", WeShopAlbumView.getCameraPath(this.owner.albumView));
        Uri localUri = Uri.fromFile(localFile);
        Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The output extra tells the camera app to write the full image to localUri instead of
        // returning only a thumbnail.
        localIntent.putExtra("output", localUri);
        WeShopAlbumView.getActivity(this.owner.albumView).startActivityForResult(localIntent, 50001);
      }
      else
      {
        AlertDialog localAlertDialog = new AlertDialog.Builder(WeShopAlbumView.getActivity(this.owner.albumView)).
            setMessage(WeShopAlbumView.getActivity(this.owner.albumView).getString(R.string.external_storage_status) + SDCardStatus).setCancelable(true).create();
        localAlertDialog.show();
      }
    }
    else
    {
      WeShopAlbumView.getLimitTipView(this.owner.albumView).startAnimation(WeShopAlbumView.getTipAnimation(this.owner.albumView));
    }
  }
}
