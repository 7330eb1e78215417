/*
 * Lets a page take its part in the screen's onActivityResult; BaseActivity forwards results to it.
 */
package unnamed;

import android.content.Intent;

/**
 * A page's part in its screen's onActivityResult: BaseActivity hands each result on to it.
 */
public interface ActivityResultCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
