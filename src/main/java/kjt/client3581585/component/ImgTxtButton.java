/*
 * Both constructors make the whole layout focusable and attach focus and touch listeners built
 * with this button. The layout constructor uses the colour listeners on the children given in XML.
 * The code constructor builds the children itself and uses the tint listeners.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImgTxtFocusColorListener;
import unnamed.ImgTxtFocusTintListener;
import unnamed.ImgTxtTouchColorListener;
import unnamed.ImgTxtTouchTintListener;

/**
 * A button of an icon over a text. The text (tagged "mText") takes the main colour while the
 * button is pressed or focused.
 */
public class ImgTxtButton extends LinearLayout {

	/** From a layout: the icon and text are its child views. */
	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Focusable so the layout can take focus from keys and the focus listener gets its
		// changes.
		setFocusable(true);
		setOnFocusChangeListener(new ImgTxtFocusColorListener(this));
		setOnTouchListener(new ImgTxtTouchColorListener(this));
	}

	/** From code: builds the icon and the text. */
	public ImgTxtButton(Context context, int icon, String text) {
		super(context);
		// VERTICAL puts the icon above the label, in the order they are added.
		setOrientation(VERTICAL);
		ImageView image = new ImageView(context);
		image.setImageResource(icon);
		addView(image);
		TextView label = new TextView(context);
		// This tag marks the label as the text that the class comment says takes the main colour.
		label.setTag("mText");
		label.setText(text);
		addView(label);
		setFocusable(true);
		setOnFocusChangeListener(new ImgTxtFocusTintListener(this));
		setOnTouchListener(new ImgTxtTouchTintListener(this));
	}
}
