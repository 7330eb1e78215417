/*
 * Posted by ListLoadRunnable to the list's UI handler when loading throws, so the toast is shown
 * on that handler's thread with the list's activity as context.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.MListView;

final class ListLoadErrorToastRunnable implements Runnable {
	
	private ListLoadRunnable runner;
	private Exception error;
	
	ListLoadErrorToastRunnable(ListLoadRunnable runner, Exception error) {
		this.runner = runner;
		this.error = error;
	}

	@Override
	public final void run() {
		// Shows the exception's message as a short toast.
		Toast.makeText(MListView.getActivity(runner.view), error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
