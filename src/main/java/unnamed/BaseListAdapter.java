package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kjt.client3581585.BaseActivity;

/**
 * A list adapter of a screen's items: each row is made by getItemView.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected final BaseActivity activity;
	protected final ImageCache imageCache;

	public BaseListAdapter(BaseActivity activity, ImageCache imageCache, List items) {
		this.activity = activity;
		this.imageCache = imageCache;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

	protected abstract View getItemView(int position, View convertView, ViewGroup parent);
}
