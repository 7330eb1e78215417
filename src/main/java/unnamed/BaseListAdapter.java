/*
 * An abstract BaseAdapter that keeps the activity and image cache for subclasses and sends getView
 * on to getItemView; getCount, getItem and getItemId are left to subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kjt.client3581585.BaseActivity;

/**
 * An adapter of a list page: its rows come from getItemView.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected final BaseActivity activity;
	protected final ImageCache imageCache;

	/**
	 * The items list is accepted but not kept, so subclasses must hold their own.
	 */
	public BaseListAdapter(BaseActivity activity, ImageCache imageCache, List items) {
		this.activity = activity;
		this.imageCache = imageCache;
	}

	protected abstract View getItemView(int position, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}
}
