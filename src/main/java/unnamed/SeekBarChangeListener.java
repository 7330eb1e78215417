/*
 * Seeks the media player when the user drags the seek bar; progress changes made by code are
 * ignored. The start and stop tracking callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import kjt.client3581585.MediaPlayerActivity;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	private MediaPlayerActivity activity;
	
	public SeekBarChangeListener(MediaPlayerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) { }
	
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) { }
	
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			// Converts progress to milliseconds: progress 25 out of a max of 100 on a 200000 ms
			// track seeks to 50000 ms. Multiplying by 1.0 forces floating-point division.
			MediaPlayerActivity.getPlayer(activity).seekTo((int) (progress * 1.0 / seekBar.getMax() * MediaPlayerActivity.getPlayer(activity).getDuration()));
			seekBar.setProgress(progress);
		}
	}
}
