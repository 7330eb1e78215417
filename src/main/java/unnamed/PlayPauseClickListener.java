/*
 * Toggles playback on the activity's player and swaps the button image to match.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MediaPlayerActivity;
import kjt.client3581585.R;

public final class PlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;
	
	public PlayPauseClickListener(MediaPlayerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(View clickedView) {
		// The button image shows the action the next tap will take: play while paused, pause while
		// playing.
		if (MediaPlayerActivity.getPlayer(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_play);
			MediaPlayerActivity.getPlayer(activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_pause);
			MediaPlayerActivity.getPlayer(activity).start();
		}
	}
}
