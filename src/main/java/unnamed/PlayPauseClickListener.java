package unnamed;

import android.view.View;

import kjt.client3581585.MediaPlayerActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;
	
	public PlayPauseClickListener(MediaPlayerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(View clickedView) {
		if (MediaPlayerActivity.getPlayer(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837974);
			MediaPlayerActivity.getPlayer(activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(activity).setImageResource(2130837973);
			MediaPlayerActivity.getPlayer(activity).start();
		}
	}
}
