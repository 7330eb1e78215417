/*
 * Inflates the roller section layout and keeps its MyRoller in a public field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyRoller;

public final class RollerContainer extends LinearLayout {
	
	public RollerContainer(ModulePageLayout uiModulePageLayout, Context paramContext) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectionroller, this);
		this.roller = ((MyRoller) findViewById(R.id.uisectionrollerview));
	}

	public MyRoller roller;
}
