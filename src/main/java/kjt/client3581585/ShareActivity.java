package kjt.client3581585;

import android.app.Activity;

/**
 * Shares content or an item ("ActionItem", "Title" extras). Its list of ways to share comes with
 * the sharing screens; here it is only the screen that the article's share button opens.
 */
public class ShareActivity extends Activity {
}
