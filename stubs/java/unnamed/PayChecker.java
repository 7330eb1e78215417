/*
 * Stand-in for the wallet pay SDK, which can't be had here: it pays nothing. pay() answers as the
 * SDK answers a payment the user did not complete (resultStatus {6001}), unless a test has set
 * paid, when it answers {9000} with the server's sign.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public final class PayChecker {
	/** Set only by tests: the payment goes through. */
	public static boolean paid;

	public PayChecker() {
	}

	public PayChecker(Activity activity) {
	}

	/** Whether the wallet is there to pay with. */
	public boolean check() {
		return true;
	}

	/** Hands payInfo to the wallet; its answer comes to handler as message what. */
	public boolean pay(String payInfo, Handler handler, int what, Activity activity) {
		String result = paid ? "resultStatus={9000};memo={};result={" + payInfo + "}" : "resultStatus={6001};memo={};result={}";
		handler.sendMessage(Message.obtain(handler, what, result));
		return true;
	}
}
