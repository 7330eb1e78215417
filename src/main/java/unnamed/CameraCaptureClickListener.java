/*
 * Handles a click by asking a camera app to capture a photo into a fixed camera.jpg under the
 * app's Android/data files folder on external storage, or by showing a dialog with the storage
 * state when external storage is not mounted. The capture is started with request code 1 on the
 * activity held by the ActionView, so the photo comes back through that activity's result
 * handling.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class CameraCaptureClickListener implements View.OnClickListener {
	private ActionView actionView;
	
	public CameraCaptureClickListener(ActionView actionView) {
		this.actionView = actionView;
	}
	
	@Override
	public final void onClick(View v) {
		String sd = Environment.getExternalStorageState();
		if (sd.equals(Environment.MEDIA_MOUNTED)) {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separatorChar+"Android/data/"+ ActionView.getActivity(this.actionView).getPackageName()+"/files/camera.jpg";
			File file = new File(path);
			try {
				// The file and its parent folders are created only if missing; a failure is logged
				// and the capture intent is still sent.
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			}
			catch (IOException e) {
				ImageUtils.logError("ZhuiDebug", "Could not create file.", e);
			}
			ImageUtils.log("ZhuiDebug", path);
			
			Uri outputURI = Uri.fromFile(file);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputURI);
			ActionView.getActivity(this.actionView).startActivityForResult(intent, 1);
		}
		else {
			AlertDialog dialog = new AlertDialog.Builder(ActionView.getActivity(this.actionView))
				.setMessage(ActionView.getActivity(this.actionView).getString(R.string.sdcard_unavailable)+sd)
				.setCancelable(true)
				.create();
			dialog.show();
		}
	}
}
