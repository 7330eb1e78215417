/*
 * scrollToTop records the current scroll offset and a negative step, sets autoScrolling and sends
 * message 0 to a ScrollHandler built with this view. The static accessors expose offset, step and
 * the flag, and addOffset moves offset by a given delta.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.ScrollHandler;

/**
 * A ScrollView that can glide back to its top in small steps. A touch stops the glide.
 */
public class MyScrollViewTo extends ScrollView {
	private int offset;
	private int step;
	private boolean autoScrolling = false;
	private ScrollHandler handler = new ScrollHandler(this);

	public MyScrollViewTo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static int getOffset(MyScrollViewTo instance) {
		return instance.offset;
	}

	public static int setOffset(MyScrollViewTo instance, int offset) {
		instance.offset = offset;
		return offset;
	}

	public static int addOffset(MyScrollViewTo instance, int delta) {
		instance.offset += delta;
		return instance.offset;
	}

	public static int getStep(MyScrollViewTo instance) {
		return instance.step;
	}

	public static boolean isAutoScrolling(MyScrollViewTo instance) {
		return instance.autoScrolling;
	}

	public static ScrollView getScrollView(MyScrollViewTo instance) {
		return instance;
	}

	/** Glides to the top, a tenth of the way per step. */
	public void scrollToTop() {
		offset = getScrollY();
		// Step is a tenth of the start offset plus one, negated, so it is never zero: offset 250
		// gives step -26, and offset 0 gives -1.
		step = -(offset / 10 + 1);
		autoScrolling = true;
		handler.sendEmptyMessage(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Only ACTION_DOWN clears the flag; a later scrollToTop sets it again.
			autoScrolling = false;
		}
		return super.onTouchEvent(event);
	}
}
