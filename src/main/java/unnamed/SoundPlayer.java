/*
 * Loads the shake sound into a one-stream sound pool on the music stream and stores its sound id
 * under key 1. load returns the id at once while the sound finishes loading in the background, so
 * a play right after construction may be silent.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

import kjt.client3581585.R;

/**
 * The shake sound, loaded into a sound pool as sound 1.
 */
public final class SoundPlayer {
	public final AudioManager audioManager;
	public final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
	public final HashMap soundMap = new HashMap();

	public SoundPlayer(Context context) {
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		soundMap.put(1, soundPool.load(context, R.raw.shake, 1));
	}
}
