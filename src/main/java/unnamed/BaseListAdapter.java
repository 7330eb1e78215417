package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kjt.client3581585.BaseActivity;

/**
 * A list's adapter over its activity, its image cache and its rows; subclasses make each row.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected BaseActivity context;
	protected ImageCache imageCache;
	protected List items;

	public BaseListAdapter(BaseActivity context, ImageCache imageCache, List items) {
		this.context = context;
		this.imageCache = imageCache;
		this.items = items;
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}
}
