/*
 * Lets a page write whatever it must keep into the given bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Keeps what a screen's page holds when its activity is recreated (a rotation).
 */
public interface StateSaver {
	void saveState(Bundle bundle);
}
