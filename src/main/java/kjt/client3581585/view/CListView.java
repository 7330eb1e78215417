/*
 * Inflates the favourites layout into itself and, once bind receives the loaded list, hands its
 * items to a CListAdapter together with an ImageCache built from the activity's default image. The
 * static getters give helper classes the list, empty view, items, adapter and cache, and
 * showMessage shows a short toast.
 */
package kjt.client3581585.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.CListAdapter;
import unnamed.FavoriteList;
import unnamed.ImageCache;

/**
 * The favourites page: the list that FavoriteListTask loaded, or its empty text when there is none.
 */
public class CListView extends FrameLayout {
	private ListView listView;
	private View emptyView;
	private CListAdapter listAdapter;
	/**
	 * Starts as an empty list so getItems never returns null before bind; bind then points it at
	 * the list's own items object, not a copy.
	 */
	private ArrayList items = new ArrayList();
	private ImageCache adapterOptions;

	public CListView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.clist_view, this);
		listView = (ListView) findViewById(R.id.clist_list);
		emptyView = findViewById(R.id.FavoriteEmply);
	}

	public void bind(BaseActivity activity, ActionItem actionItem, FavoriteList list) {
		adapterOptions = new ImageCache(activity.defaultImage);
		items = list.items;
		listAdapter = new CListAdapter(this, activity, adapterOptions, items);
		listView.setAdapter(listAdapter);
		// Only the empty case changes visibility: the list is hidden and the empty view shows the
		// favorite_emply text, while with items both views keep the visibility the layout gave
		// them.
		if (items.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			((TextView) emptyView).setText(R.string.favorite_emply);
		}
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public static View getEmptyView(CListView view) {
		return view.emptyView;
	}

	public static ArrayList getItems(CListView view) {
		return view.items;
	}

	public static CListAdapter getListAdapter(CListView view) {
		return view.listAdapter;
	}

	public static ImageCache getAdapterOptions(CListView view) {
		return view.adapterOptions;
	}

	public static void showMessage(CListView view, Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
