/*
 * Feeds the image viewer's menu list. Each ActionItem becomes a row whose icon, label and click
 * action are chosen by its uiControl code. Rows reuse a view holder stored in the view's tag. The
 * home and refresh listeners attached here read this adapter's context and activity fields back
 * when clicked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.ImageViewerActivity;
import kjt.client3581585.R;

public final class ImageListAdapter extends BaseAdapter {
	/**
	 * Package-visible so RefreshClickListener can reach the viewer activity.
	 */
	final ImageViewerActivity activity;
	/**
	 * Package-visible so HomeNavClickListener can start the main activity from it.
	 */
	Context context;
	private ArrayList<ActionItem> items;
	private LayoutInflater inflater;
	
	public ImageListAdapter(ImageViewerActivity a, Context context, ArrayList<ActionItem> items) {
		activity = a;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public final int getCount() {
		return items.size();
	}
	
	@Override
	public final Object getItem(int index) {
		return items.get(index);
	}
	
	@Override
	public final long getItemId(int index) {
		// The position doubles as the id, because items carry no id of their own.
		return index;
	}
	
	@Override
	public final View getView(int index, View recycledView, ViewGroup parent) {
		View view = recycledView;
		ImageItemHolder holder;
		
		// A recycled view is reused only when its tag is an ImageItemHolder. Otherwise a fresh row
		// is inflated and tagged, so the cast in the else branch always matches.
		if (view == null || view.getTag() == null || !(view.getTag() instanceof ImageItemHolder))
		{
			holder = new ImageItemHolder(this);
			view = inflater.inflate(R.layout.image_viewer_menu_item, null);
			holder.imageView = (ImageView) view.findViewById(R.id.folder_icon);
			holder.textView = (TextView) view.findViewById(R.id.folder_name);
			view.setTag(holder);
		}
		else
		{
			holder = (ImageItemHolder) view.getTag();
		}
		
		// Only codes 100 (home) and 105 (refresh) are handled. Any other code leaves the holder's
		// icon, text and the view's click listener as they were.
		switch (items.get(index).uiControl)
		{
		case 100:
			holder.imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.viewer_home_icon));
			holder.textView.setText(activity.getResources().getString(R.string.viewer_home));
			view.setOnClickListener(new HomeNavClickListener(this));
			break;
		
		case 105:
			holder.imageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.viewer_refresh_icon));
			holder.textView.setText(activity.getResources().getString(R.string.viewer_refresh));
			view.setOnClickListener(new RefreshClickListener(this));
			break;
		}
		
		return view;
	}
}
