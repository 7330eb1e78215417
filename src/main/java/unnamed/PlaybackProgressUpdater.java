/*
 * Updates the media screen's time label and seek bar from the player's position. It does nothing
 * while the player is not playing.
 */
package unnamed;

import kjt.client3581585.MediaPlayerActivity;

final class PlaybackProgressUpdater
  implements Runnable
{
  private PlaybackProgressTask task;

  PlaybackProgressUpdater(PlaybackProgressTask task)
  {
    this.task = task;
  }

  public final void run()
  {
    if (MediaPlayerActivity.getPlayer(this.task.owner.activity).isPlaying())
    {
      float f = MediaPlayerActivity.getPlayer(this.task.owner.activity).getCurrentPosition();
      int i = MediaPlayerActivity.getPlayer(this.task.owner.activity).getDuration();
      MediaPlayerActivity.getTimeView(this.task.owner.activity).setText(MediaPlayerActivity.formatTime((int)f) + " / " + MediaPlayerActivity.formatTime(i));
      // The position is a float, so the ratio is not truncated: a position of 30000 out of 120000
      // on a bar with max 100 gives progress 25.
      MediaPlayerActivity.getSeekBar(this.task.owner.activity).setProgress((int)(f / i * MediaPlayerActivity.getSeekBar(this.task.owner.activity).getMax()));
    }
  }
}
