/*
 * Exit button listener of the load-error dialog. It reaches the grid through the error runnable's
 * owner task.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGridImgTxtView;

final class GridImgTxtExitListener implements DialogInterface.OnClickListener {

	/**
	 * Exit finishes the whole activity hosting the grid, not only the dialog.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		CListGridImgTxtView.getActivity(errorRunnable.owner.grid).finish();
	}

	GridImgTxtExitListener(GridImgTxtErrorRunnable loaderrorrunnable) {
		errorRunnable = loaderrorrunnable;
	}

	/**
	 * Kept only to follow errorRunnable.owner.grid to the grid's activity.
	 */
	private GridImgTxtErrorRunnable errorRunnable;
}
