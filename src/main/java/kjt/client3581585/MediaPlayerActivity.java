/*
 * Plays the video at the "url" extra on a SurfaceView, with a play/pause button, a seek bar and a
 * time label. onCreate connects the views to listener objects, which reach back into the activity
 * through the static getters. It then starts an asynchronous prepare, and the prepared listener
 * takes over from there. The surface callbacks attach and detach the player's display as the
 * surface comes and goes. onDestroy stops the scheduler and then releases the player.
 */
package kjt.client3581585;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.CloseClickListener;
import unnamed.ImageUtils;
import unnamed.MediaPreparedListener;
import unnamed.PlayPauseClickListener;
import unnamed.SeekBarChangeListener;

/**
 * 视频播放：播放、暂停、拖动进度，每秒刷新时间
 */
public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
	private MediaPlayer player;
	private Handler handler = new Handler();
	private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	private View loadingView;
	private View controlsView;
	private TextView titleView;
	private TextView timeView;
	private ImageButton playButton;
	private SeekBar seekBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		loadingView = findViewById(R.id.media_loading);
		controlsView = findViewById(R.id.media_controls);
		titleView = (TextView) findViewById(R.id.media_title);
		timeView = (TextView) findViewById(R.id.media_time);
		playButton = (ImageButton) findViewById(R.id.media_play);
		seekBar = (SeekBar) findViewById(R.id.media_seek);
		// The controls start hidden while the media is still preparing.
		controlsView.setVisibility(View.GONE);
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
		findViewById(R.id.media_close).setOnClickListener(new CloseClickListener(this));
		((SurfaceView) findViewById(R.id.media_surface)).getHolder().addCallback(this);

		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try {
			// prepareAsync returns at once and reports readiness through the prepared listener. If
			// setDataSource or prepareAsync throws, the error is logged and the screen closes.
			player.setDataSource(getIntent().getStringExtra("url"));
			player.prepareAsync();
		} catch (Exception e) {
			ImageUtils.log("MediaPlayerActivity", e.toString());
			finish();
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The player has nowhere to draw until the surface exists, so the display is attached here
		// rather than in onCreate.
		player.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaching here keeps the player from drawing into a surface that is gone.
		player.setDisplay(null);
	}

	@Override
	protected void onDestroy() {
		// The scheduler stops before the player is released, so no task scheduled on it runs
		// against a released player.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	/** Milliseconds as m:ss. */
	public static String formatTime(int millis) {
		// Integer division drops the milliseconds. 65432 ms gives 65 seconds, which is 1 minute
		// and 5 seconds, padded to "1:05". Minutes are not capped, so 3725000 ms gives "62:05".
		int seconds = millis / 1000;
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}

	/**
	 * Static accessors give the listener classes access to the private fields.
	 */
	public static MediaPlayer getPlayer(MediaPlayerActivity instance) {
		return instance.player;
	}

	public static Handler getHandler(MediaPlayerActivity instance) {
		return instance.handler;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity instance) {
		return instance.scheduler;
	}

	public static View getLoadingView(MediaPlayerActivity instance) {
		return instance.loadingView;
	}

	public static View getControlsView(MediaPlayerActivity instance) {
		return instance.controlsView;
	}

	public static TextView getTitleView(MediaPlayerActivity instance) {
		return instance.titleView;
	}

	public static TextView getTimeView(MediaPlayerActivity instance) {
		return instance.timeView;
	}

	public static ImageButton getPlayButton(MediaPlayerActivity instance) {
		return instance.playButton;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity instance) {
		return instance.seekBar;
	}
}
