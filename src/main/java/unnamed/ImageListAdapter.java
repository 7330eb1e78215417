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
	final ImageViewerActivity activity;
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
		return index;
	}
	
	@Override
	public final View getView(int index, View recycledView, ViewGroup parent) {
		View view = recycledView;
		ImageItemHolder holder;
		
		if (view == null || view.getTag() == null || !(view.getTag() instanceof ImageItemHolder))
		{
			holder = new ImageItemHolder(this);
			view = inflater.inflate(2130903111, null);
			holder.imageView = (ImageView) view.findViewById(R.id.folder_icon);
			holder.textView = (TextView) view.findViewById(R.id.folder_name);
			view.setTag(holder);
		}
		else
		{
			holder = (ImageItemHolder) view.getTag();
		}
		
		switch (items.get(index).uiControl)
		{
		case 100:
			holder.imageView.setBackgroundDrawable(activity.getResources().getDrawable(2130837617));
			holder.textView.setText(activity.getResources().getString(2131165266));
			view.setOnClickListener(new HomeNavClickListener(this));
			break;
		
		case 105:
			holder.imageView.setBackgroundDrawable(activity.getResources().getDrawable(2130837625));
			holder.textView.setText(activity.getResources().getString(2131165342));
			view.setOnClickListener(new RefreshClickListener(this));
			break;
		}
		
		return view;
	}
}
