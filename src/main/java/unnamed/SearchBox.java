/*
 * Inflates the search section layout and exposes its input field and label, so callers can read
 * the query and set the caption.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;

public final class SearchBox extends LinearLayout {
	
	public SearchBox(ModulePageLayout uiModulePageLayout, Context paramContext) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectionsearch, this);
		this.input = ((EditText) this.findViewById(R.id.uisectionsearchinput));
		this.label = ((TextView) this.findViewById(R.id.uisectionsearchlabel));
	}
	
	public TextView label;
	public EditText input;
	
}
