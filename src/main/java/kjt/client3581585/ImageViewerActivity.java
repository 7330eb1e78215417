package kjt.client3581585;

import android.app.Activity;

/**
 * The image viewer that a list's photos open, with the image URL as "SourceID". Its screen comes
 * with the content detail and media area.
 */
public class ImageViewerActivity extends Activity {
}
