/*
 * Wraps one TextView. hide always sets GONE, while toggle switches between VISIBLE and GONE, so a
 * panel that is INVISIBLE becomes VISIBLE on toggle.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The info panel over a map: shown and hidden in turn.
 */
public final class MapInfoPanel {
	private final TextView view;

	public MapInfoPanel(TextView view) {
		this.view = view;
	}

	public void setText(String text) {
		view.setText(text);
	}

	public void hide() {
		view.setVisibility(View.GONE);
	}

	public void toggle() {
		view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
