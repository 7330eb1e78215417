/*
 * Adapter for the category bar of a CListGalleryView. A row is inflated from gallery_item once,
 * with its text and icon cached in a GalleryItemHolder tag. Every bind resets the colour, icon,
 * title and a GalleryCategoryClickListener. That listener selects the item and refreshes the view,
 * so the bar is redrawn with the new highlight.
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

import kjt.client3581585.view.CListGalleryView;
import kjt.client3581585.R;

/**
 * Adapter for a gallery of ActionItem rows. Each row is a text label with an optional icon, and
 * the row at the gallery's selected index is coloured b3.
 */
public final class GalleryCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	/**
	 * A raw list of ActionItem. Each element is cast in getView, and null entries are allowed.
	 */
	private ArrayList items;
	
	/**
	 * Package-visible so that GalleryCategoryClickListener can reach the view through
	 * adapter.gallery.
	 */
	final CListGalleryView gallery;

	public GalleryCategoryAdapter(CListGalleryView gallery, ArrayList arraylist) {
		this.gallery = gallery;
		this.items = arraylist;
		// The inflater is taken once, from the gallery's activity, when the adapter is built.
		inflater = (LayoutInflater) CListGalleryView.getActivity(gallery).getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		// The position is used as the id.
		return (long) i;
	}

	/**
	 * A null item returns the recycled view unchanged. A row whose type is neither 10 nor 11 keeps
	 * whatever icon its recycled view last showed.
	 */
	public final View getView(final int position, View view, ViewGroup viewgroup) {
		ActionItem actionitem = (ActionItem) items.get(position);
		GalleryItemHolder galleryitemholder = null;
		if (actionitem != null) {
			// A view without a holder tag is inflated fresh; a tagged view is reused through its
			// holder.
			if (view == null || view.getTag() == null) {
				galleryitemholder = new GalleryItemHolder(this);
				view = inflater.inflate(R.layout.gallery_item, null);

				galleryitemholder.text = (TextView) view.findViewById(R.id.GalleryItemText);
				galleryitemholder.icon = (ImageView) view
					.findViewById(R.id.GalleryItemImage);
				view.setTag(galleryitemholder);
			}else {
				galleryitemholder = (GalleryItemHolder) view.getTag();
			}
			// The colour is set on both branches because a recycled row may have been the selected
			// one.
			if (CListGalleryView.getSelectedIndex(gallery) == position) {
				galleryitemholder.text
					.setTextColor(gallery.getResources().getColor(R.color.b3));
			}else {
				galleryitemholder.text.setTextColor(gallery.getResources().getColor(R.color.b4));
			}
			
			if (actionitem.type == 10) {
				galleryitemholder.icon.setImageResource(R.drawable.coupon_icon);
			}else if (actionitem.type == 11) {
				galleryitemholder.icon.setImageResource(R.drawable.gift_icon);
			}

			galleryitemholder.text.setText(actionitem.title);
			// A new listener is attached on every bind, so a recycled row always acts on the item
			// it now shows.
			galleryitemholder.text
				.setOnClickListener(new GalleryCategoryClickListener(this, actionitem));
		}
		return view;
	}
}
