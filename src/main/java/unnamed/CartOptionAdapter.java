/*
 * Lists the coupon options of one cart group as single text rows, one per CartItem, for the option
 * dialog. Each row's label is chosen by the option's type: a threshold-and-cut string, a
 * discount-only string or a no-coupon string. Each row keeps a CartOptionViewHolder in its tag, so
 * recycled rows skip the lookup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopOrderCartView;

/**
 * 购物车选项操作
 */
public final class CartOptionAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Holds CartItem entries, and getView casts each entry to that type.
	 */
	private ArrayList options;
	private Context context;
	private WeShopOrderCartView cartView;

	public CartOptionAdapter(WeShopOrderCartView cartView, Context context,
			ArrayList options) {
		this.cartView = cartView;
		this.options = options;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public int getCount() {
		return this.options.size();
	}

	public Object getItem(int position) {
		return this.options.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CartItem item = (CartItem) this.options.get(position);

		CartOptionViewHolder holder = null;

		if (convertView == null) {
			// create holder' data;
			holder = new CartOptionViewHolder(this.cartView);
			convertView = this.inflater.inflate(R.layout.cart_option_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.item_label);
			convertView.setTag(holder);
		} else {
			holder = (CartOptionViewHolder) convertView.getTag();
		}
		holder.textView = (TextView) convertView.findViewById(R.id.item_label);
		
		// Type 1 puts the threshold value and then the discount value into the two placeholders of
		// coupon_full_cut_format, in that order. For example, values 100 and 10 fill the first and
		// second slots. Type 3 uses only the discount value and type 0 the no-coupon text. Any
		// other type leaves the label text as it was.
		if (item.type == 1) {
			holder.textView.setText(String.format(cartView.getResources()
					.getString(R.string.coupon_full_cut_format), item.threshold.value, item.discount.value));
		} else if (item.type == 3) {
			holder.textView.setText(String.format(cartView.getResources()
					.getString(R.string.coupon_discount_format), item.discount.value));
		} else if (item.type == 0) {
			holder.textView.setText(context.getResources().getString(
					R.string.coupon_none));
		}
		return convertView;
	}
}
