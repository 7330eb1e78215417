/*
 * Posted to the ActionView's handler by ActionTask when the loaded group is not yet finished. It
 * shows that group and then marks the view finished.
 */
package unnamed;

import kjt.client3581585.view.ActionView;

final class ResultUpdater implements Runnable {
	private ActionTask task;
	private ActionItemGroup result;

	ResultUpdater(ActionTask task, ActionItemGroup result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		task.view.showGroup(result);
		ActionView.setFinished(task.view, Boolean.valueOf(true));
	}
}
