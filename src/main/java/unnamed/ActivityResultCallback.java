package unnamed;

import android.content.Intent;

/**
 * A page's share of its screen's activity results.
 */
public interface ActivityResultCallback {
	void handleActivityResult(int requestCode, int resultCode, Intent intent);
}
