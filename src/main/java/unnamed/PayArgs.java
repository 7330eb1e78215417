/*
 * Holds a label and an integer code; the activity argument is accepted but never stored.
 */
package unnamed;

import kjt.client3581585.PaylistActivity;

public final class PayArgs {
	String label;
	int code;
	
	public PayArgs(PaylistActivity paylistactivity, String label, int code) {
		this.label = label;
		this.code = code;
	}
}
