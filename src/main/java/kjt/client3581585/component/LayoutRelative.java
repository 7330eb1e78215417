/*
 * Wraps touch dispatch. Every event goes first to the optional touch listener and then to a
 * GestureDetector whose listener is built with this layout. If the detector reports any event of a
 * gesture as handled, the slide callback runs once when that gesture ends with up or cancel. The
 * static accessors read and set slideCallback and touchDown from outside.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.RelativeGestureListener;
import unnamed.TouchEventListener;

/**
 * The page container of a screen. A drag to the right over it runs the slide callback, which goes
 * back.
 */
public class LayoutRelative extends RelativeLayout {
	public boolean slideEnabled = true;
	public boolean touchEnabled = true;
	private boolean touchDown = false;
	private boolean sliding = false;
	private View.OnClickListener slideCallback;
	private GestureDetector detector;
	/** Told of every touch before the page handles it. */
	private TouchEventListener touchListener;

	public LayoutRelative(Context context) {
		super(context);
		detector = new GestureDetector(context, new RelativeGestureListener(this));
	}

	public static View.OnClickListener getSlideCallback(LayoutRelative instance) {
		return instance.slideCallback;
	}

	public static View.OnClickListener setSlideCallback(LayoutRelative instance, View.OnClickListener slideCallback) {
		instance.slideCallback = slideCallback;
		return slideCallback;
	}

	public static boolean setTouchDown(LayoutRelative instance, boolean touchDown) {
		instance.touchDown = touchDown;
		return touchDown;
	}

	public static boolean isTouchDown(LayoutRelative instance) {
		return instance.touchDown;
	}

	public void setTouchable(boolean touchable) {
		touchEnabled = touchable;
	}

	/** Every touch goes through the gesture detector once, whichever view then takes it. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (touchListener != null) {
			touchListener.onTouchEvent(event);
		}
		// Once any event of a gesture returns true, sliding stays true until that gesture ends.
		if (detector.onTouchEvent(event)) {
			sliding = true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// touchDown is cleared at the end of every gesture, whatever set it.
			touchDown = false;
			if (sliding && slideCallback != null) {
				slideCallback.onClick(this);
			}
			// Cleared after the callback so the next gesture starts without a pending slide.
			sliding = false;
		}
		// Children still get the event after the slide check, so a slide does not hide the touch
		// from them.
		return super.dispatchTouchEvent(event);
	}

	/** Keeps the rest of a gesture that no child takes coming here. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	/** Sets the listener told of every touch first. */
	public void setOndispatchTouchEvent(TouchEventListener listener) {
		touchListener = listener;
	}
}
