/*
 * Inflates a layout chosen by name into this container and sizes it to the screen width by five
 * eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.component.ModulePageLayout;

public final class InflatedContainer extends LinearLayout {

	public InflatedContainer(ModulePageLayout uIModulePageLayout,
			Context context, String layoutName) {
		super(context);
		this.content = View.inflate(
				context,
				DensityUtil.getLayoutId(context, layoutName), this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ModulePageLayout.getScreenWidth(uIModulePageLayout),
				ModulePageLayout.getScreenWidth(uIModulePageLayout) * 5 / 8);
		// View.inflate with a root returns that root, so content is this container itself. A 720
		// pixel screen gives 720 by 450.
		this.content.setLayoutParams(params);
	}
	
	public View content;
	
}
