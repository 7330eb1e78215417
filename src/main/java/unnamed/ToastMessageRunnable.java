/*
 * Shows a catalog request's failure message as a long toast on the ActionView's activity, posted
 * by SpinnerItemSelectedListener to the handler.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.ActionView;

final class ToastMessageRunnable implements Runnable {
	private String message;
	private SpinnerItemSelectedListener spinnerListener;
	
	ToastMessageRunnable(SpinnerItemSelectedListener spinnerListener, String message) {
		this.spinnerListener = spinnerListener;
		this.message = message;
	}
	
	@Override
	public final void run() {
		Toast.makeText(ActionView.getActivity(this.spinnerListener.actionView), this.message, Toast.LENGTH_LONG).show();
	}
}
