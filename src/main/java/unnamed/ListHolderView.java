/*
 * Inflates the list section layout into this holder and exposes the MyListView inside it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyListView;

public final class ListHolderView extends LinearLayout {
	
	public ListHolderView(ModulePageLayout layout, Context context) {
		super(context);
		View.inflate(context, R.layout.uisectionlist_0, this);
		this.listView = (MyListView) this.findViewById(R.id.uisectionlistview);
	}
	
	public MyListView listView;
	
}
