/*
 * When tapped, starts an ImageSaveTask for the viewer activity's current image URL, reaching the
 * activity through the adapter.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.ImageViewerActivity;

final class RefreshClickListener implements View.OnClickListener {
	private ImageListAdapter adapter;
	
	RefreshClickListener(ImageListAdapter a) {
		adapter = a;
	}
	
	@Override
	public final void onClick(View clickedView) {
		new ImageSaveTask(adapter.activity, ImageViewerActivity.getImageUrl(adapter.activity)).execute();
	}
}
