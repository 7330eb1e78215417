/*
 * Adapter for main's list of ActionItems. Each row shows an icon, a label and, in one template, an
 * unread badge. Rows reuse a ListViewHolder stored in the view's tag. The icon URL is rewritten to
 * a size matching the screen density and loaded through main's imageLoader. Click handling depends
 * on MyApplication.templateId: template 26 gives every row an EntryClickListener. Any other
 * template turns the last row into a fixed entry that opens OptionListActivity.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.main;

public final class MainListAdapter extends BaseAdapter {
	/**
	 * Read by EntryClickListener for dispatching.
	 */
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;
	/**
	 * Shared with the click listeners, which need main's data and activity methods.
	 */
	final main activity;

	public MainListAdapter(main mainActivity, Context paramContext, ArrayList paramArrayList) {
		activity = mainActivity;

		context = paramContext;
		items = paramArrayList;
		inflater = ((LayoutInflater) paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
		// The row position doubles as its id, so ids are stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		final ActionItem item = (ActionItem) items.get(position);
		ListViewHolder holder;
		// A recycled view is reused only if its tag is a ListViewHolder, so views built elsewhere
		// are never misread. Otherwise a fresh row is inflated.
		if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof ListViewHolder))) {
			holder = (ListViewHolder) convertView.getTag();
		} else {
			holder = new ListViewHolder(this);
			convertView = inflater.inflate(R.layout.list_image_out, null);
			convertView.findViewById(R.id.layout_list_out);
			holder.icon = ((ImageView) convertView.findViewById(R.id.image_out));
			holder.label = ((TextView) convertView.findViewById(R.id.label_out));
			holder.count = ((TextView) convertView.findViewById(R.id.new_count));
			convertView.setTag(holder);
		}
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Ask for an icon size that fits the screen density
		String iconUrl = item.iconUrl;
		// The density is compared exactly. Values 0.75, 1.0, 1.5 and 2.0 map to 48, 64, 96 and 128
		// pixels; anything else, such as 3.0, falls back to 64. Example: "icon_32x32.png" at 1.5
		// becomes "icon_96x96.png".
		if(displayMetrics.density == 0.75) {
			iconUrl = iconUrl.replace("32x32", "48x48");
		}
		else if (displayMetrics.density == 1.5) {
			iconUrl = iconUrl.replace("32x32", "96x96");
		}
		else if(displayMetrics.density == 1) {
			iconUrl = iconUrl.replace("32x32", "64x64");
		}
		else if(displayMetrics.density == 2.0) {
			iconUrl = iconUrl.replace("32x32", "128x128");
		}

		else iconUrl = iconUrl.replace("32x32", "64x64");

		holder.label.setText(item.title);
		if (MyApplication.templateId != 26) {
			// Outside template 26, the last position is drawn as the built-in next-account entry
			// instead of its item. Its icon and title are ignored.
			if (position != items.size() - 1) {
				activity.imageLoader.load(context, ImageUtils.buildUrl(context, iconUrl, 0, 0), holder.icon, null, 0, 0, null, 0);
				convertView.setOnClickListener(new ItemOpenClickListener(this, item));
			} else {
				holder.icon.setImageResource(R.drawable.ic_next);
				holder.label.setText(activity.getResources().getString(R.string.menu_next_account));
				convertView.setOnClickListener(new OptionsClickListener(this));
			}
		}
		else {
			activity.imageLoader.load(context, ImageUtils.buildUrl(context, iconUrl, 0, 0), holder.icon, null, 0, 0, null, 0);
			// The badge appears only on kind-250 rows, and only while the unread count is positive
			// and main allows badges. Every other row hides the badge explicitly, so a recycled
			// view never keeps a stale count.
			if((main.showsBadge(activity) && item.kind == 250) && (MyApplication.unreadCount > 0)) {
				holder.count.setVisibility(View.VISIBLE);
				holder.count.setText("" + MyApplication.unreadCount);
			}
			else {
				holder.count.setVisibility(View.GONE);
			}
			convertView.setOnClickListener(new EntryClickListener(this, item));
		}
		return convertView;
	}
}
