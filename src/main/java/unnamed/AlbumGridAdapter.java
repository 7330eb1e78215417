/*
 * Shows an album's photos in a grid with a check mark on each picked one. photoIds and
 * selectedStates are parallel lists: each position needs a path and a Boolean, or getView throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

/**
 * The photos of one album folder (their paths) and which of them are picked.
 */
public final class AlbumGridAdapter extends BaseAdapter {
	private BaseActivity activity;
	public ArrayList photoIds = new ArrayList();
	public ArrayList selectedStates = new ArrayList();

	public AlbumGridAdapter(BaseActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return photoIds.size();
	}

	public Object getItem(int position) {
		return photoIds.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when there is no recycled view; both children are reset below, so a
			// reused view keeps nothing from its last position.
			convertView = LayoutInflater.from(activity).inflate(R.layout.album_grid_item, null);
		}
		((ImageView) convertView.findViewById(R.id.album_photo)).setImageBitmap(ImageUtils.thumbnail((String) photoIds.get(position)));
		// The cast requires a Boolean at this position in selectedStates.
		convertView.findViewById(R.id.album_check).setVisibility(((Boolean) selectedStates.get(position)).booleanValue() ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
