package unnamed;

import android.content.Intent;

/**
 * Receives the results of the activities that a screen's page started.
 */
public interface ActivityResultCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
