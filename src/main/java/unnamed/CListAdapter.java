/*
 * Binds ListItem entries to clist_item rows. Title and subtitle are rendered as HTML, and the icon
 * is loaded through the activity's image loader with the cache's default image. Each bind also
 * gives the row a new tap listener and a new remove-button listener. The fields are
 * package-visible so those listeners can reach the list view, context and items.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.CListView;

/**
 * Rows of the favourites list: image, title and subtitle. A tap opens the row's first action;
 * its button removes the favourite.
 */
public final class CListAdapter extends BaseAdapter {
	final CListView listView;
	/**
	 * Must be a BaseActivity, because getView casts it to reach the image loader.
	 */
	final Context context;
	final ArrayList items;
	private final ImageCache options;

	public CListAdapter(CListView listView, Context context, ImageCache options, ArrayList items) {
		this.listView = listView;
		this.context = context;
		this.options = options;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// Recycled rows are bound again in full, listeners included, so nothing from an
			// earlier position stays on the row.
			view = LayoutInflater.from(context).inflate(R.layout.clist_item, parent, false);
		}
		ListItem entry = (ListItem) items.get(position);
		((TextView) view.findViewById(R.id.row_title)).setText(Html.fromHtml(entry.title));
		((TextView) view.findViewById(R.id.row_subtitle)).setText(Html.fromHtml(entry.subtitle));
		ImageView image = (ImageView) view.findViewById(R.id.row_icon);
		((BaseActivity) context).imageLoader.displayImage(context, entry.imageUrl, image, options.defaultImage, 0, 0, null, 0);
		// Setting null clears a tap listener left by an earlier entry when this entry has no
		// actions.
		view.setOnClickListener(entry.actions.size() > 0 ? new ItemTapListener(this, entry.actions.get(0), entry) : null);
		view.findViewById(R.id.row_button).setOnClickListener(new FavoriteRemoveClickListener(this, entry));
		return view;
	}
}
