/*
 * Click handler that forwards every click on the image viewer to the activity controller's
 * handleClick. It holds no state apart from that activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.ImageViewerActivity;

public final class ViewerControlClickListener
    implements android.view.View.OnClickListener
{

    public ViewerControlClickListener(ImageViewerActivity imageviewer)
    {
        activity = imageviewer;
    }

    public final void onClick(View view)
    {
        activity.controller.handleClick();
    }

    private ImageViewerActivity activity;

}
