/*
 * Shows the exception's message as a long toast on the activity behind the spinner listener's
 * action view.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.ActionView;

/**
 * Shows the caught exception's message as a long toast; posted through the view's handler by the
 * spinner listener.
 */
final class SpinnerErrorToastRunnable implements Runnable {
	private Exception error;
	private SpinnerItemSelectedListener spinnerListener;
	
	SpinnerErrorToastRunnable(SpinnerItemSelectedListener spinnerListener, Exception error) {
		this.spinnerListener = spinnerListener;
		this.error = error;
	}

	@Override
	public final void run() {
		// The activity is looked up when run is called, not when the runnable is built.
		Toast.makeText(ActionView.getActivity(this.spinnerListener.actionView), this.error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
