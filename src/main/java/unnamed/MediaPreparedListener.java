/*
 * Once the media player is prepared, hides the loading view, shows the controls, sets the title
 * text and starts playback. It then schedules a progress task on the activity's scheduler.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kjt.client3581585.MediaPlayerActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	final MediaPlayerActivity activity;
	
	public MediaPreparedListener(MediaPlayerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onPrepared(MediaPlayer player) {
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getControlsView(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleView(activity).setText("film");
		player.start();
		// The first run comes 1000 ms after this call and then every 1000 ms. Each run only posts
		// an update to the activity's handler.
		MediaPlayerActivity.getScheduler(activity).scheduleAtFixedRate(new PlaybackProgressTask(this), 1000, 1000, TimeUnit.MILLISECONDS);
	}
}
