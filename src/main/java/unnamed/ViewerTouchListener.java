/*
 * Tells the image viewer's controller about every touch. It returns false so the view's own touch
 * handling, such as scrolling and clicks, still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.ImageViewerActivity;

public final class ViewerTouchListener
    implements android.view.View.OnTouchListener
{

    public ViewerTouchListener(ImageViewerActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.controller.handleTouch();
        return false;
    }

    private ImageViewerActivity activity;

}
