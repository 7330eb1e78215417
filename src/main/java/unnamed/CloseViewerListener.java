package unnamed;

import android.view.View;

import kjt.client3581585.ImageViewerActivity;

public final class CloseViewerListener
    implements android.view.View.OnClickListener
{

    public CloseViewerListener(ImageViewerActivity imagevieweractivity)
    {
        activity = imagevieweractivity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    private ImageViewerActivity activity;

}
