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
		// Toast duration 0 is Toast.LENGTH_SHORT. The text is the failed status message.
		Toast.makeText(MListView.getActivity(runner.view), MListView.getListData(runner.view).status.message, 0).show();
	}
}
