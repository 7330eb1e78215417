/*
 * Adapter that shows a grid's ContentListItem entries as image cells. It takes the view's content
 * list once, when built. It creates a MyGridImageView for each new cell, sized from the view's
 * column width. On every bind it loads the item's image at that width and attaches a
 * GridImageClickListener for the item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.MyGridImageView;
import kjt.client3581585.view.CListGridImgTxtView;

/**
 * Grid adapter over the view's content-items list. Each cell is a MyGridImageView.
 */
public final class GridImgTxtImageAdapter extends BaseAdapter {
	/**
	 * Taken once from CListGridImgTxtView.getContentItems; getView casts its elements to
	 * ContentListItem.
	 */
	ArrayList items;

	private BaseActivity activity;

	/**
	 * Read for the column width on every bind, so the cell and image sizes follow the view's
	 * current value.
	 */
	final CListGridImgTxtView gridView;

	GridImgTxtImageAdapter(CListGridImgTxtView gridView,
			BaseActivity baseactivity) {
		this.gridView = gridView;
		items = CListGridImgTxtView.getContentItems(gridView);
		activity = baseactivity;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return (long) i;
	}

	public final View getView(final int position, View convertview,
			ViewGroup viewgroup) {
		MyGridImageView mygridimageview = null;
		// Only a new cell gets layout params: column width by column width plus 30, so 160 gives
		// 160 by 190. A recycled view is cast straight to MyGridImageView.
		if (convertview == null) {
			ContentListItem item = (ContentListItem) items.get(position);
			if (item == null) {
				return null;
			}
			mygridimageview = new MyGridImageView(activity,true);

			mygridimageview
				.setLayoutParams(new android.widget.AbsListView.LayoutParams(
					CListGridImgTxtView.getColumnWidth(gridView), CListGridImgTxtView
					.getColumnWidth(gridView) + 30));
			// With bounds adjustment off and CENTER scaling, the image stays at its own size,
			// centred in the fixed-size cell, without being stretched.
			mygridimageview.setAdjustViewBounds(false);
			mygridimageview
				.setScaleType(android.widget.ImageView.ScaleType.CENTER);
		}else {
			mygridimageview = (MyGridImageView) convertview;
		}
		ContentListItem item = (ContentListItem) items.get(position);
		// The image and click listener are rebound on every call because cells are recycled. The
		// URL is sized to the column width.
		activity.imageLoader.load(activity,
			ImageUtils.buildUrl(activity, item.imageUrl,
				CListGridImgTxtView.getColumnWidth(gridView)),
			mygridimageview, activity.defaultImage,
			CListGridImgTxtView.getColumnWidth(gridView),
			0, null,
			0);
		mygridimageview.setClickable(true);
		mygridimageview.setOnClickListener(
				new GridImageClickListener(this, item));
	
		return mygridimageview;
	}

	
}
