/*
 * Receives each motion event that reaches a BaseActivity.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Told of every touch on a BaseActivity before its views handle it.
 */
public interface TouchEventListener {
	void onTouchEvent(MotionEvent event);
}
