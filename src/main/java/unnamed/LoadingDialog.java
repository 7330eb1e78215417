/*
 * Built only through create, which sets the loading text and makes the dialog cancelable with the
 * back key; the caller still has to show it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import kjt.client3581585.R;

/**
 * The "loading" spinner shown while a request runs.
 */
public final class LoadingDialog extends ProgressDialog {

	private LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog create(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setMessage(context.getString(R.string.loading));
		dialog.setCancelable(true);
		return dialog;
	}
}
