/*
 * Loads a request's result for an ActionView and then hands it over for display. The request
 * fields all come from the same ActionView, and the progress dialog is dismissed on both success
 * and failure. A failure becomes an error dialog posted through the view's handler.
 */
package unnamed;

import kjt.client3581585.view.ActionView;

public final class ActionTask implements Runnable {
	final ActionView view;

	public ActionTask(ActionView view) {
 		this.view = view;
	}

	@Override
	public final void run() {
		try {
			ActionView.setResult(view, ImageUtils.load(ActionView.getActivity(view), ActionView.getRequest(view).source, ActionView.getRequest(view).type, ActionView.getRequest(view).data, ActionView.getRequest(view).options, ActionView.getRequest(view), false));
			ActionView.getProgressDialog(view).dismiss();
			// An unfinished group is shown through the handler by ResultUpdater. A finished one is
			// applied here at once; both paths mark the view finished.
			if(!ActionView.getResponse(view).group.finished) {
				ActionItemGroup group = ActionView.getResponse(view).group;
				view.handler.post(new ResultUpdater(this, group));
			} else {
				ActionView.applyResult(view);
				ActionView.setFinished(view, Boolean.valueOf(true));
			}
		} catch (Exception e) {
			ActionView.getProgressDialog(view).dismiss();

			view.handler.post(new ActionErrorDialogTask(this, e));
		}
	}
}
