/*
 * Runs on each scheduler tick and only posts a PlaybackProgressUpdater to the media activity's
 * handler, which does the actual update.
 */
package unnamed;

import kjt.client3581585.MediaPlayerActivity;

final class PlaybackProgressTask implements Runnable {
	final MediaPreparedListener owner;
	
	PlaybackProgressTask(MediaPreparedListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(owner.activity).post(new PlaybackProgressUpdater(this));
	}
}
