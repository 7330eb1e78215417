/*
 * Row layout for an ActionView. It inflates layout_button into itself and keeps direct references
 * to its two panels, its image and its action button. Callers can then fill those in without
 * looking the views up again.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class ButtonLayout extends LinearLayout {
	public RelativeLayout leftPanel;
	public RelativeLayout rightPanel;
	public ImageView image;
	public Button actionButton;

	public ButtonLayout(ActionView actionview, Context context) {
		super(context);
		// Inflating into this object first is what makes the findViewById lookups below succeed.
		inflate(context, R.layout.layout_button, this);
		leftPanel = (RelativeLayout) findViewById(R.id.layout_content_left);
		rightPanel = (RelativeLayout) findViewById(R.id.layout_image);
		image = (ImageView) findViewById(R.id.image_content);
		actionButton = (Button) findViewById(R.id.button_action);
	}
}
