/*
 * Click listener that calls submit on the ActionView it was built with. All the submission work
 * stays inside ActionView.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.ActionView;

/**
 * The form's submit button sends the values.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
	private ActionView view;

	public FormSubmitClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.submit();
	}
}
