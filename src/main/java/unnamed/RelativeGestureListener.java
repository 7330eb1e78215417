/*
 * Gesture callbacks for a LayoutRelative. onDown records a touch-down on the layout when sliding
 * and touch are both enabled. onScroll claims the gesture only for a nearly horizontal drag to the
 * right.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kjt.client3581585.component.LayoutRelative;

public final class RelativeGestureListener extends GestureDetector.SimpleOnGestureListener {


    private LayoutRelative relative;

    public RelativeGestureListener(LayoutRelative relative) {
        super();
        this.relative = relative;
    }

    public boolean onDown(MotionEvent e) {
        if ((relative.slideEnabled) && (relative.touchEnabled) &&
                (relative.slideEnabled)) {
            LayoutRelative.setTouchDown(relative, true);
        }
        // The result comes from the superclass, which for SimpleOnGestureListener is false.
        return super.onDown(e);
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean handled = false;
        // Both events are checked for null before their coordinates are read.
        if ((e1 != null) && (e2 != null) && (relative.slideEnabled) && (relative.touchEnabled)) {
            if (!LayoutRelative.isTouchDown(relative)) {
                if (null != LayoutRelative.getSlideCallback(relative)) {
                    LayoutRelative.getSlideCallback(relative);
                }
            }
            // A negative e1.getX() - e2.getX() means the finger moved right. For example, going
            // from x 100 to 140 gives -40. A vertical drift of 4 passes the under-6 test and the
            // scroll is handled, while a drift of 8 is not.
            if (e1.getX() - e2.getX() < 0.0F) {
                float vertical = Math.abs(e1.getY() - e2.getY());
                if (vertical < 6.0F) {
                    handled = true;
                }
            }
        }
        return handled;
    }
}
