package kjt.client3581585;

import android.app.Activity;

/**
 * Shares an item (area 8, sharing). Written here only as far as the product detail calls it: the
 * sharing area brings its screen.
 */
public class ShareActivity extends Activity {
}
