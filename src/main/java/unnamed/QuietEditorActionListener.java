/*
 * Editor-action listener that always returns false, so the IME action is never consumed and the
 * default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kjt.client3581585.view.ActionView;

public final class QuietEditorActionListener implements TextView.OnEditorActionListener {
	public QuietEditorActionListener(ActionView actionview) {
	}

	@Override
	public final boolean onEditorAction(TextView v, int n, KeyEvent keyEvent) {
		return false;
	}
}
