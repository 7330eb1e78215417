/*
 * Editor-action listener that never consumes the event. Returning false leaves the IME action to
 * the platform's default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import kjt.client3581585.view.ActionView;

public final class IdleEditorActionListener implements TextView.OnEditorActionListener {
	public IdleEditorActionListener(ActionView actionview) {
	}

	@Override
	public final boolean onEditorAction(TextView v, int n, KeyEvent keyEvent) {
		return false;
	}
}
