/*
 * Adds only a public hasMore flag to a plain ListView; nothing in this class reads or changes it.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.widget.ListView;

/**
 * A paged list: hasMore tells whether pages after the loaded ones remain.
 */
public class MoreListView extends ListView {
	public boolean hasMore;

	public MoreListView(Context context) {
		super(context);
	}
}
