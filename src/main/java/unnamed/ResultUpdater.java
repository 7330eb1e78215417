package unnamed;

import kjt.client3581585.view.ActionView;

/**
 * Runs on view.handler. It shows the group first, then marks the view finished.
 */
final class ResultUpdater implements Runnable {
	private ActionTask outer;
	private ActionItemGroup result;

	ResultUpdater(ActionTask outer, ActionItemGroup result) {
		this.outer = outer;
		this.result = result;
	}

	@Override
	public final void run() {
		outer.view.showGroup(result);
		ActionView.setFinished(outer.view, Boolean.valueOf(true));
	}
}
