/*
 * Produces gallery cells for a list of ActionItem entries. It inflates gallery_item only when the
 * recycled view has no tag, and keeps the text and icon views in a GalleryTextHolder stored as
 * that tag. Each bind recolours the text by comparing the position with the gallery's selected
 * index, so a selection change appears once the adapter redraws its cells.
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

import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.R;

/**
 * Gallery adapter with the same row behaviour as GalleryCategoryAdapter, tied to CListGridImgTxtView.
 * Clicks go through ImgTxtClickListener.
 */
public final class GalleryTextAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	/**
	 * Entries are cast to ActionItem in getView, so the list must hold only ActionItem objects or
	 * nulls.
	 */
	private ArrayList items;
	
	final CListGridImgTxtView gallery;

	public GalleryTextAdapter(
			CListGridImgTxtView gallery, ArrayList items) {
		this.gallery = gallery;
		this.items = items;
		inflater = (LayoutInflater) CListGridImgTxtView
			.getActivity(gallery).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	public final View getView(final int position, View view, ViewGroup viewgroup) {
		ActionItem actionitem = (ActionItem) items.get(position);
		GalleryTextHolder calistgridimgtxtview_gallerytextadapter_galleryimageholder = null;
		// A null entry skips all binding and returns the incoming view unchanged, which may itself
		// be null.
		if (actionitem != null) {
			// A recycled view without a tag is inflated again, because the holder is the only
			// place getView reads the child views from.
			if (view == null || view.getTag() == null) {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder = new GalleryTextHolder(
					this);
				view = inflater.inflate(R.layout.gallery_item, null);

				calistgridimgtxtview_gallerytextadapter_galleryimageholder.text = (TextView) view
					.findViewById(R.id.GalleryItemText);
				calistgridimgtxtview_gallerytextadapter_galleryimageholder.icon = (ImageView) view
					.findViewById(R.id.GalleryItemImage);
				view.setTag(calistgridimgtxtview_gallerytextadapter_galleryimageholder);
			} else {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder = (GalleryTextHolder) view
					.getTag();
			}
			// Both branches set a colour, the selected cell b3 and every other cell b4, so a
			// recycled view never keeps the colour of its previous position.
			if (CListGridImgTxtView.getSelectedIndex(gallery) == position) {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder.text
					.setTextColor(gallery.getResources().getColor(R.color.b3));
			} else {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder.text.setTextColor(gallery.getResources().getColor(R.color.b4));
			}
			// Type 10 gets the coupon icon and type 11 the gift icon; any other type leaves the
			// icon as the view already had it.
			if (actionitem.type == 10) {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder.icon.setImageResource(R.drawable.coupon_icon);
			} else if (actionitem.type == 11) {
				calistgridimgtxtview_gallerytextadapter_galleryimageholder.icon.setImageResource(R.drawable.gift_icon);
			}

			calistgridimgtxtview_gallerytextadapter_galleryimageholder.text.setText(actionitem.title);
			// A new listener is attached on every bind so that a click carries the item of this
			// position, not the item a recycled view showed before.
			calistgridimgtxtview_gallerytextadapter_galleryimageholder.text.setOnClickListener(new ImgTxtClickListener(
				this, actionitem));

		}
		return view;
	}
	
}
