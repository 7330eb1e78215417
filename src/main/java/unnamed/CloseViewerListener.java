/*
 * Click handler that closes the image viewer by finishing its activity. Apart from that activity
 * reference it keeps no state.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.ImageViewerActivity;

public final class CloseViewerListener
    implements android.view.View.OnClickListener
{

    public CloseViewerListener(ImageViewerActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    private ImageViewerActivity activity;

}
