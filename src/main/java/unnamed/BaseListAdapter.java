package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kjt.client3581585.BaseActivity;

/**
 * A list adapter of a screen's items whose rows show images through the screen.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected BaseActivity activity;
	protected ImageCache imageCache;
	protected List items;

	public BaseListAdapter(BaseActivity activity, ImageCache imageCache, List items) {
		this.activity = activity;
		this.imageCache = imageCache;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return buildView(position, convertView, parent);
	}

	public abstract View buildView(int position, View convertView, ViewGroup parent);
}
