/*
 * Inflates the list section layout and keeps its MyListView in a public field for the caller to
 * fill.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyListView;

public final class ListContainer extends LinearLayout {

	public ListContainer(ModulePageLayout uiModulePageLayout, Context paramContext) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectionlist_0, this);
		this.listView = (MyListView) this
				.findViewById(R.id.uisectionlistview);
	}
	
	public MyListView listView;

}
