/*
 * Retries a failed grid load: any button on the error dialog shows the progress dialog again and
 * reruns the grid's load task on a new thread, whatever index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGridImgTxtView;

final class RetryOnClickListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialoginterface, int i) {
		CListGridImgTxtView.getProgressDialog(errorRunnable.owner.grid).show();
		(new Thread(CListGridImgTxtView.getLoadTask(errorRunnable.owner.grid))).start();
	}

	RetryOnClickListener(GridImgTxtErrorRunnable loaderrorrunnable) {
		errorRunnable = loaderrorrunnable;
	}

	private GridImgTxtErrorRunnable errorRunnable;
}
