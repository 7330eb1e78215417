/*
 * Message-entry layout for an ActionView built from layout_message. It exposes the icon, button,
 * text field and length counter. LengthTextWatcher uses the text field and counter from here.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class InputLayout extends LinearLayout {
	public Button button;
	public EditText editText;
	public ImageView icon;
	public TextView counter;

	public InputLayout(ActionView actionview, Context context) {
		super(context);
		inflate(context, R.layout.layout_message, this);
		icon = (ImageView) findViewById(R.id.input_image);
		button = (Button) findViewById(R.id.input_button);
		editText = (EditText) findViewById(R.id.input_text);
		counter = (TextView) findViewById(R.id.text_length);
	}
}
