/*
 * Posted by ListLoadRunnable when the loaded data's status reports failure, showing a short toast
 * with the list's activity as context.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.MListView;

final class ListLoadToastRunnable implements Runnable {
	
	private ListLoadRunnable runner;
	
	ListLoadToastRunnable(ListLoadRunnable runner) {
		this.runner = runner;
	}

	@Override
	public final void run() {
		// The text is the failed status message.
		Toast.makeText(MListView.getActivity(runner.view), MListView.getListData(runner.view).status.message, Toast.LENGTH_SHORT).show();
	}
}
