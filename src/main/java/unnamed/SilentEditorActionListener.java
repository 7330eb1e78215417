/*
 * Editor-action listener that returns false for every action, so TextView's default handling still
 * runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kjt.client3581585.view.ActionView;

public final class SilentEditorActionListener implements TextView.OnEditorActionListener {
	public SilentEditorActionListener(ActionView actionview) {
	}

	@Override
	public final boolean onEditorAction(TextView v, int n, KeyEvent keyEvent) {
		return false;
	}
}
