/*
 * Inflates the grid section layout into this container and exposes its MyGridView through a public
 * field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyGridView;

public final class GridContainer extends LinearLayout {
	
	public GridContainer(ModulePageLayout uiModulePageLayout, Context paramContext) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectiongrid, this);
		this.gridView = (MyGridView) this.findViewById(R.id.uisectiongridview);
	}
	
	public MyGridView gridView;
	
}
