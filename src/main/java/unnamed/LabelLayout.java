/*
 * LinearLayout that inflates label_layout into itself and exposes its body view and title text for
 * callers to fill; the activity argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

public final class LabelLayout extends LinearLayout {
	public View bodyView;
	public TextView titleText;

	public LabelLayout(BaseActivity baseactivity, Context context) {
		super(context);
		inflate(context, R.layout.label_layout, this);
		bodyView = findViewById(R.id.label_body);
		titleText = (TextView) findViewById(R.id.label_title);
	}
}
