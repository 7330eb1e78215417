/*
 * Binds grid cells for the view's list items in one of two layouts. An item whose detail kind is 1
 * gets an inflated image cell with price, old price, a tab background and a coloured label. Every
 * other item, including one with no detail, gets a MyGridImageTextItem with image, title and
 * subtitle. Each layout keeps its own holder type in the view tag, and the instanceof checks make
 * a recycled view of the other layout be rebuilt rather than reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.MyGridImageTextItem;
import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.R;

public final class GridImageTextAdapter extends BaseAdapter {

	GridImageTextAdapter(CListGridImgTxtView gridView,
			BaseActivity baseactivity) {
		this.gridView = gridView;
		// The list is read once here; GridUpdateTask later assigns the package-visible items field
		// directly before calling notifyDataSetChanged.
		items = CListGridImgTxtView.getListItems(gridView);
		activity = baseactivity;
		inflater = (LayoutInflater) baseactivity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	public final View getView(final int position, View view,
			ViewGroup viewgroup) {
		// Usable cell width is the column width less 20dp in pixels. For example, a 300 px column
		// at density 2 gives 300 - 40 = 260, which sizes the image squares and the requested image
		// URL.
		int i = CListGridImgTxtView.getColumnWidth(gridView)
				- DensityUtil.dip2px(activity, 20.0F);

		final ListItem listItem = (ListItem) items.get(position);
		

		// A null item returns null instead of a view.
		if(listItem == null){
			return null;
		}
		// Stays false unless the kind-1 branch ran, so any other kind falls through to the text
		// layout.
		boolean handled = false;
		if (listItem.detail != null && listItem.detail.kind != 0) {
			switch (listItem.detail.kind) {
			case 1:
				GridImageHolder gridimageholder = null;
				if (view == null || view.getTag() == null
					|| !(view.getTag() instanceof GridImageHolder)) {
					ImageUtils.log("CListGridImageTxtActivity new holder");
					gridimageholder = new GridImageHolder(this, (byte) 0);
					view = inflater.inflate(R.layout.gridcategory_imgitem,
						null);
					gridimageholder.image = (ImageView) view
						.findViewById(R.id.ImageView02);
					
					gridimageholder.text = (TextView) view
						.findViewById(R.id.TextViewPurchaseDate);
					gridimageholder.labelContainer = (RelativeLayout) view
						.findViewById(R.id.master_item_label_container);
					gridimageholder.label = (TextView) view
						.findViewById(R.id.master_item_label);

					gridimageholder.price = (TextView) view
						.findViewById(R.id.master_item_afterprice);
					gridimageholder.oldPrice = (TextView) view
						.findViewById(R.id.master_item_beforeprice);
					// The image is a square of side i, and the label container is i wide and i/4 +
					// 10 tall; for i = 260 that is 65 + 10 = 75.
					gridimageholder.image.getLayoutParams().width = i;
					gridimageholder.image.getLayoutParams().height = i;
					gridimageholder.labelContainer.getLayoutParams().width = i;
					gridimageholder.labelContainer.getLayoutParams().height = i / 4 + 10;
					view.setTag(gridimageholder);
				} else {
					gridimageholder = (GridImageHolder) view.getTag();
				}
				// An empty detail image URL hides the image. Otherwise the item's imageUrl is
				// requested at i by i pixels, and the activity's default image is passed along.
				if (!listItem.detail.body.imageUrl.equals("")) {
					gridimageholder.image.setVisibility(View.VISIBLE);
					activity.imageLoader.load(
						activity,
						ImageUtils.buildUrl(activity, listItem.imageUrl, i,
							i), gridimageholder.image, activity.defaultImage, i,
						i,
						null, 0);
				} else {
					gridimageholder.image.setVisibility(View.GONE);
				}
				if (!listItem.detail.body.text.equals("")) {
					gridimageholder.text.setVisibility(View.VISIBLE);
					gridimageholder.text.setText(
						Html.fromHtml(listItem.detail.body.text));
				} else {
					gridimageholder.text.setVisibility(View.GONE);
				}
				if (listItem.detail.body.tabId != 0) {
					// A bundled drawable named "tab_" plus the id is used when one exists. getDrawableId
					// returning 0 means there is none, and ImageLoadTask fetches the background
					// instead. Tab id 0 uses red_bg.
					int j = DensityUtil.getDrawableId(activity, "tab_"
						+ listItem.detail.body.tabId);
					if (j == 0) {
						(new ImageLoadTask(activity, gridimageholder.labelContainer, "tab_"
							+ listItem.detail.body.tabId)).execute();
					} else {
						gridimageholder.labelContainer.setBackgroundResource(j);
					}
				} else {
					gridimageholder.labelContainer
						.setBackgroundResource(R.drawable.red_bg);
				}
				// A price of "0" hides the price. form_price selects the format: "0" prefixes the
				// price symbol to the raw string, "2" appends 円 to the formatted price, and any
				// other value prefixes the symbol to the formatted price.
				if (!listItem.detail.body.price.equals("0")) {
					gridimageholder.price.setVisibility(View.VISIBLE);
					if (activity.getString(R.string.form_price).equals("0")) {
						gridimageholder.price.setText(activity
							.getString(R.string.symbol_price)
							+ listItem.detail.body.price);
					} else if (activity.getString(R.string.form_price)
						.equals("2")) {
						String s = DensityUtil
							.formatPrice(listItem.detail.body.price);
						gridimageholder.price.setText(s + "円");
					} else {
						String s1 = DensityUtil
							.formatPrice(listItem.detail.body.price);
						gridimageholder.price.setText(activity
							.getString(R.string.symbol_price) + s1);
					}
				} else {
					gridimageholder.price.setVisibility(View.GONE);
				}
				// The old price shows only when it is neither "0" nor empty. It is prefixed with
				// the price symbol and drawn struck through.
				if (!listItem.detail.body.oldPrice.equals("0")
					&& !listItem.detail.body.oldPrice.equals("")) {
					gridimageholder.oldPrice.setVisibility(View.VISIBLE);
					gridimageholder.oldPrice.setText(activity
						.getString(R.string.symbol_price)
						+ listItem.detail.body.oldPrice);
					gridimageholder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					gridimageholder.oldPrice.setVisibility(View.GONE);
				}
				// Tab ids 1, 2 and 4 each get their own colour, while 3 and every unlisted nonzero
				// id share one. Tab id 0 leaves whatever colour the holder already had.
				if (listItem.detail.body.tabId != 0) {
					switch (listItem.detail.body.tabId) {
					case 1:
						gridimageholder.labelColor = 0xff8d8d8d;
						break;

					case 2:
						gridimageholder.labelColor = 0xff50892b;
						break;

					case 3:
						gridimageholder.labelColor = 0xffff4204;
						break;

					case 4:
						gridimageholder.labelColor = 0xff14a3a9;
						break;

					default:
						gridimageholder.labelColor = 0xffff4204;
						break;
					}
				}

				// Runs after the colour is chosen, so the label background uses this item's tab
				// colour.
				if (!listItem.detail.body.label.equals("")) {

					gridimageholder.label.setVisibility(View.VISIBLE);
					gridimageholder.label
						.setBackgroundColor(gridimageholder.labelColor);
					gridimageholder.label.setText(listItem.detail.body.label);
				} else {
					gridimageholder.label.setVisibility(View.GONE);
				}
				// Listeners are attached again on each bind so that clicks and touches act on this
				// position's item.
				view.setOnTouchListener(new GridTouchListener(this));
				view.setBackgroundColor(activity.getResources().getColor(
					R.color.p2));
				view.setOnClickListener(
						new GridRowClickListener(this, listItem));
				handled = true;
				break;
			}
		}

		if (!handled) {
			GridTextHolder gridtextholder = null;
			// A view is reused only if its tag is a GridTextHolder; otherwise a new
			// MyGridImageTextItem is built at width i.
			if (view == null || view.getTag() == null
				|| !(view.getTag() instanceof GridTextHolder)) {
				gridtextholder = new GridTextHolder(this, (byte) 0);
				view = new MyGridImageTextItem(activity,i,true);
				gridtextholder.image = ((MyGridImageTextItem)view).image;
				gridtextholder.title = ((MyGridImageTextItem)view).title;
				gridtextholder.subtitle = ((MyGridImageTextItem)view).subtitle;
					
				view.setTag(gridtextholder);
			} else {
				gridtextholder = (GridTextHolder) view.getTag();
			}
			// Sets the full column width with -2 as the height, which is wrap-content.
			view.setLayoutParams(new android.widget.AbsListView.LayoutParams(
				CListGridImgTxtView.getColumnWidth(gridView), -2));
			view.setClickable(true);
			gridtextholder.image.setAdjustViewBounds(false);
			gridtextholder.image
				.setScaleType(android.widget.ImageView.ScaleType.CENTER);
			gridtextholder.title.setText(Html.fromHtml(listItem.title));
			gridtextholder.subtitle.setText(Html.fromHtml(listItem.subtitle));
			// The image is requested at 90% of i, so 260 gives 234, with 0 passed as the height.
			activity.imageLoader.load(activity,
				ImageUtils.buildUrl(activity, listItem.imageUrl,
					(int) ((double) i * 0.90000000000000002D)),
				gridtextholder.image, activity.defaultImage,
				(int) ((double) i * 0.90000000000000002D),
				0, null
				, 0);
			gridtextholder.image.setOnClickListener(
					new GridTextClickListener(this, listItem));
		}
		return view;
	}

	/**
	 * Package-visible so that GridUpdateTask can swap in the view's current list before a redraw.
	 */
	ArrayList items;

	private LayoutInflater inflater;

	BaseActivity activity;

	private CListGridImgTxtView gridView;
}
