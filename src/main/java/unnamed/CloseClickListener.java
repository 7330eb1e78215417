/*
 * Closes the media player screen when the attached view is clicked, by finishing the activity it
 * was built with.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MediaPlayerActivity;

public final class CloseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;
	
	public CloseClickListener(MediaPlayerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(View clickedView) {
		activity.finish();
	}
}
