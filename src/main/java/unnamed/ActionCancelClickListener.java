/*
 * Handles the cancel button of the load error dialog by finishing the activity that owns the
 * failing ActionView.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.ActionView;

/**
 * Cancel in the error dialog finishes the whole activity, not just the dialog.
 */
final class ActionCancelClickListener implements DialogInterface.OnClickListener {
	private ActionErrorDialogTask parent;

	ActionCancelClickListener(ActionErrorDialogTask parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		// Reaches the view through the error task's package-visible task field.
		ActionView.getActivity(parent.task.view).finish();
	}
}
