/*
 * Click handler that moves from the image dialog to the full viewer. It starts ImageViewerActivity
 * with the dialog's SourceID as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ImageViewDialogActivity;
import kjt.client3581585.ImageViewerActivity;

public final class OpenViewerListener
    implements android.view.View.OnClickListener
{

    public OpenViewerListener(ImageViewDialogActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
		activity.startActivity(intent);
	    // The dialog is finished after the viewer starts, so Back from the viewer does not return
	    // to it.
	    activity.finish();
    }

    private ImageViewDialogActivity activity;



}
