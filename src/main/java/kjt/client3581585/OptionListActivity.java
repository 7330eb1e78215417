package kjt.client3581585;

import android.app.Activity;

/**
 * The option list (help, settings, update, about, account, logout), opened from the last home
 * row and the side menu's "next account".
 */
public class OptionListActivity extends Activity {
}
