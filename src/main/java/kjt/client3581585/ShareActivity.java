package kjt.client3581585;

import android.app.Activity;

/**
 * The share screen (area 8, sharing). Here only as far as the item page opens it, with the
 * extras Title, ImageURL, Description and ActionItem.
 */
public class ShareActivity extends Activity {
}
