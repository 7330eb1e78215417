/*
 * Wraps a call to the ActionView's render so that it can be posted and run later.
 */
package unnamed;

import kjt.client3581585.view.ActionView;

/**
 * Shows a finished reply on the view's handler.
 */
public final class FormRenderRunnable implements Runnable {
	private ActionView view;

	public FormRenderRunnable(ActionView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.render();
	}
}
