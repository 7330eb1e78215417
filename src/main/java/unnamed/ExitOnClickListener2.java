package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGridImgTxtView;

final class ExitOnClickListener2 implements DialogInterface.OnClickListener {

	/**
	 * Exit finishes the whole activity hosting the grid, not only the dialog.
	 */
	public void onClick(DialogInterface dialoginterface, int i) {
		CListGridImgTxtView.getActivity(errorRunnable.owner.grid).finish();
	}

	ExitOnClickListener2(LoadErrorRunnable2 loaderrorrunnable) {
		errorRunnable = loaderrorrunnable;
	}

	private LoadErrorRunnable2 errorRunnable;
}
