/*
 * Wraps the layout_checkbox layout and exposes its single CheckBox so callers can read or set its
 * state.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class CheckBoxLayout extends LinearLayout {
	public CheckBox checkBox;

	public CheckBoxLayout(ActionView actionview, Context context) {
		super(context);
		inflate(context, R.layout.layout_checkbox, this);
		checkBox = (CheckBox) findViewById(R.id.check_checkbox);
	}
}
