/*
 * Adapter that gives a list or grid one cell per image path string, sizing each image to the
 * activity's imageWidth and imageHeight and handing the loading to the activity's imageLoader.
 * Cells are inflated from album_image_item and reused: the ImageView is stored as the row's tag,
 * so a recycled row skips findViewById.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import kjt.client3581585.AlbumActivity;
import kjt.client3581585.R;

public final class AlbumImageAdapter extends BaseAdapter {
	/**
	 * The ImageView of the cell handled most recently; one field shared by all getView calls, not
	 * one per row.
	 */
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
		// Every item reports id 0, so item ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		String path = imagePaths[position];
		// For an empty path the passed-in view is returned untouched, or a new cell when it is null.
		if (!path.equals("")) {
			View row = view;
			// A recycled view with no tag, such as a bare cell inflated for an empty path, is
			// inflated afresh.
			if (row == null || row.getTag() == null) {
				row = inflater.inflate(R.layout.album_image_item, null);
				imageView = (ImageView) row.findViewById(R.id.album_image);
				row.setTag(imageView);
			} else {
				imageView = (ImageView) row.getTag();
			}
			// The size is written into the layout params before loading, so the cell takes the
			// activity's dimensions.
			imageView.getLayoutParams().width = activity.imageWidth;
			imageView.getLayoutParams().height = activity.imageHeight;
			// The URL is built from the path plus the target width and height, and the loader gets
			// the same size.
			activity.imageLoader.displayImage(context,
										 ImageUtils.buildUrl(context, path,
												 activity.imageWidth, activity.imageHeight),
										 imageView, activity.options,
										 activity.imageWidth,
										 activity.imageHeight, null, 0);
			view = row;
		} else if (view == null) {
			view = inflater.inflate(R.layout.album_image_item, null);
		}
		return view;
	}
}
