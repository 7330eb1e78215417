/*
 * Builds one styled text cell from a PageConfig. It sizes the text to the column grid, applies the
 * frame style and colour for a main or a secondary line, and sets a fixed text size, padding and
 * alignment.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.FrameTextView;
import kjt.client3581585.component.ModulePageLayout;

public final class FrameTextCell extends LinearLayout {

	public FrameTextCell(ModulePageLayout uiModulePageLayout,
			Context paramContext, PageConfig paramUIComponent,
			boolean paramBoolean) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectionsinglecelltext, this);
		this.textView = ((FrameTextView) findViewById(R.id.singlecell_text_view));
		// With columns set and displayType above 1, each cell gets (screenWidth - 20) / columns -
		// 3 pixels. A 720 screen with 4 columns gives 700 / 4 = 175, so 172.
		if ((paramUIComponent.columns > 0) && (paramUIComponent.displayType > 1)) {
			int i = (ModulePageLayout.getScreenWidth(uiModulePageLayout) - 20)
					/ paramUIComponent.columns;
			this.textView.getLayoutParams().width = (i - 3);
			if (paramUIComponent.displayType == 3) {
				this.textView.setSingleLine(true);
			}
		}
		// When the boolean is true, the cell uses style level 1 and subTextColor; when false,
		// level 2 and textColor.
		this.textView.applyStyle(paramUIComponent, paramBoolean ? 1 : 2,
				ModulePageLayout.getFrameStyle(uiModulePageLayout));
		if (paramBoolean) {
			this.textView.setTextColor(paramUIComponent.subTextColor);
		} else {
			this.textView.setTextColor(paramUIComponent.textColor);
		}
		this.textView.setTextSize(15.0F);
		this.textView.setPadding(10, 10, 10, 10);
		// Alignment values other than 1, 2 and 3 leave the gravity that the inflated layout set.
		switch (paramUIComponent.alignment) {
		case 1:
			this.textView.setGravity(Gravity.CENTER);
			break;
		case 2:
			this.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;
		case 3:
			this.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		}
	}
	
	public FrameTextView textView;
}
