/*
 * Dialog button handler that opens ImageViewerActivity for one image, passing the stored source id
 * as the "SourceID" extra; the clicked button index is ignored, so any button wired to it does the
 * same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import kjt.client3581585.ImageViewerActivity;

public final class ImageViewClickListener implements DialogInterface.OnClickListener {
    private Activity activity;
    private String sourceId;

    public ImageViewClickListener(Activity a, String sourceid) {
        this.activity = a;
        this.sourceId = sourceid;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(this.activity, ImageViewerActivity.class);
        i.putExtra("SourceID", this.sourceId);
        this.activity.startActivity(i);
    }
}
