/*
 * Each applyStyle call gives the text a new GradientDrawable background, filled from the section's
 * colours and edged with a one-pixel stroke.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.PageConfig;

/**
 * The text of a framed cell of a module page.
 */
public class FrameTextView extends TextView {

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Frames the text in frameStyle's colour. Variant 1 (a sub cell) lies on the section's
	 * sub-background colour, variant 2 on its background colour.
	 */
	public void applyStyle(PageConfig config, int variant, int frameStyle) {
		GradientDrawable background = new GradientDrawable();
		// Any variant other than 1, not only 2, takes backgroundColor.
		background.setColor(variant == 1 ? config.subBackgroundColor : config.backgroundColor);
		// frameStyle is used directly as the stroke's colour value.
		background.setStroke(1, frameStyle);
		setBackgroundDrawable(background);
	}
}
