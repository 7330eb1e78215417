package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import kjt.client3581585.AlbumActivity;
import kjt.client3581585.R;

/**
 * Adapter over image paths that sizes every cell to the activity's imageWidth and imageHeight.
 */
public final class AlbumImageAdapter extends BaseAdapter {
	private ImageView imageView;
	private LayoutInflater inflater;
	private String imagePaths[];
	private AlbumActivity activity;
	private Context context;

	public AlbumImageAdapter(AlbumActivity activity, Context context,
							 String[] imagePaths) {
		super();
		this.activity = activity;
		this.context = context;
		this.imagePaths = imagePaths;
		inflater = (LayoutInflater) context.getSystemService(
					   Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return imagePaths.length;
	}

	@Override
	public final Object getItem(int i) {
		return imagePaths[i];
	}

	@Override
	public final long getItemId(int i) {
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		String s = imagePaths[i];
		// For an empty path the passed-in view is returned untouched, or a new cell when it is null.
		if (!s.equals("")) {
			View view1 = view;
			// Only views tagged here are reused, because the tag caches the ImageView and avoids
			// another findViewById.
			if (view1 == null || view1.getTag() == null) {
				view1 = inflater.inflate(R.layout.album_image_item, null);
				imageView = (ImageView) view1.findViewById(R.id.album_image);
				view1.setTag(imageView);
			} else {
				imageView = (ImageView) view1.getTag();
			}
			// The size is set again on every bind so recycled cells match, and the same size is
			// passed to resize and the loader.
			imageView.getLayoutParams().width = activity.imageWidth;
			imageView.getLayoutParams().height = activity.imageHeight;
			activity.imageLoader.displayImage(context,
										 ImageUtils.buildUrl(context, s,
												 activity.imageWidth, activity.imageHeight),
										 imageView, activity.options,
										 activity.imageWidth,
										 activity.imageHeight, null, 0);
			view = view1;
		} else if (view == null) {
			view = inflater.inflate(R.layout.album_image_item, null);
		}
		return view;
	}
}
