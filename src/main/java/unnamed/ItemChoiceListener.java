package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.CListGridImgTxtView;

public final class ItemChoiceListener implements DialogInterface.OnClickListener {

	public ItemChoiceListener(CListGridImgTxtView grid,
			ActionItemGroup actionitemgroup, Context context1,
			CharSequence acharsequence[]) {
		this.grid = grid;
		result = actionitemgroup;
		context = context1;
		sequences = acharsequence;
	}

	/**
	 * The progress dialog is always dismissed first. An index below the action count dispatches that
	 * action. The next index starts another load, unless retry is disabled. Any other index
	 * has no effect.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		CListGridImgTxtView.getProgressDialog(grid).dismiss();
		if (i < result.actions.size())
			ActionDispatcher.dispatch(context,
				result.actions.get(i), null);
		else if (i == result.actions.size() && !result.retryDisabled) {
			(new Thread(CListGridImgTxtView.getLoadTask(grid))).start();
		}else {
			CharSequence acharsequence[] = sequences;
		}
	}

	private CListGridImgTxtView grid;

	private ActionItemGroup result;

	private Context context;

	private CharSequence sequences[];
}
