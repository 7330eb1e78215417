/*
 * Touch listener for the image viewer. It tells the controller about every touch and requests
 * focus on press and release. It returns false, so the view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.ImageViewerActivity;

public final class ViewerFocusTouchListener
    implements android.view.View.OnTouchListener
{

    public ViewerFocusTouchListener(ImageViewerActivity imageviewer)
    {
        activity = imageviewer;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.controller.handleTouch();
        switch(motionevent.getAction())
        {
        // Cases 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; moves and other actions only
        // notify the controller.
        case 0:
        case 1:
            // Take focus on press and release
            if(!view.hasFocus())
                view.requestFocus();
            break;
        default:
            break;
        }
        // Not consuming the event lets clicks and scrolling on the view keep working.
        return false;
    }

    private ImageViewerActivity activity;

}
