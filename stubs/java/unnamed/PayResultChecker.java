/*
 * Stand-in for the bank card pay plugin, which can't be had here: the plugin is missing, so
 * startPay answers its "not installed" code (-1) and nothing is paid.
 */
package unnamed;

import android.app.Activity;

public final class PayResultChecker {
	public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		return -1;
	}
}
