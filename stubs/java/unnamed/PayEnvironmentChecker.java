/*
 * Stand-in for the wallet pay SDK's check that the wallet is installed: here it always is (see
 * PayChecker, which pays nothing).
 */
package unnamed;

import android.app.Activity;

public final class PayEnvironmentChecker {
	public PayEnvironmentChecker(Activity activity) {
	}

	public boolean check() {
		return true;
	}
}
