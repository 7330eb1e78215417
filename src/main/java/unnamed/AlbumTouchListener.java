/*
 * Keeps a touch's start point in the AlbumActivity and switches its content layout's touchable
 * flag; only down and move actions have an effect.
 */
package unnamed;

import android.view.MotionEvent;

import kjt.client3581585.AlbumActivity;

/**
 * A sideways drag on the album turns its pictures, so it must not also go back: each touch
 * records where it went down, and a drag more sideways than upright turns the swipe-back off
 * until the next touch.
 */
public final class AlbumTouchListener implements TouchEventListener {
	private AlbumActivity activity;

	public AlbumTouchListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Each new touch turns touchable back on, so a block set by an earlier sideways drag
			// does not carry over.
			AlbumActivity.setTouchX(activity, event.getX());
			AlbumActivity.setTouchY(activity, event.getY());
			activity.contentLayout.setTouchable(true);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX() - AlbumActivity.getTouchX(activity)) > Math.abs(event.getY() - AlbumActivity.getTouchY(activity))) {
			// Moving from (100,200) to (160,220) gives 60 against 20, so the layout stops being
			// touchable; a tie leaves it on.
			activity.contentLayout.setTouchable(false);
		}
	}
}
