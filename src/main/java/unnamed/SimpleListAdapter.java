/*
 * Adds nothing to SimpleAdapter. Each row is filled by putting the value under from[i] into the
 * view with the id to[i] in the resource layout, so from and to are matched by index.
 */
package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Rows from maps: each key's value shown in the view of the same index.
 */
public final class SimpleListAdapter extends SimpleAdapter {
	public SimpleListAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
