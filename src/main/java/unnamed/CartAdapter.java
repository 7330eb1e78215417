/*
 * Builds cart rows from CartItem entries: an item with a null price is shown as a seller header,
 * any other item as a product. The constructor writes the grand total into the cart view's total
 * field once, so later changes to the list do not update it.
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
import kjt.client3581585.view.WeShopCartView;

/**
 * The rows of the cart: a seller's header (its name and note) or a product (its title, price and
 * count). Made, it shows the total of the products.
 */
public final class CartAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList items;

	public CartAdapter(WeShopCartView cart, Context context, ArrayList items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		double total = 0;
		for (Object item : items) {
			if (((CartItem) item).price != null) {
				// Each product adds amount times count, so 12.50 x2 plus 3.00 x1 gives 28.00;
				// headers are skipped by the null check, and parseDouble throws on a non-numeric
				// amount.
				total += Double.parseDouble(((CartItem) item).price.amount) * ((CartItem) item).count;
			}
		}
		// String.format uses the default locale, so some locales show a comma as the decimal
		// separator.
		WeShopCartView.getTotalView(cart).setText(String.format("%.2f", total));
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A null parent drops the root layout parameters of cart_item.
		View row = convertView != null ? convertView : inflater.inflate(R.layout.cart_item, null);
		CartItem item = (CartItem) items.get(position);
		TextView title = (TextView) row.findViewById(R.id.cart_row_title);
		TextView detail = (TextView) row.findViewById(R.id.cart_row_detail);
		if (item.price == null) {
			title.setText(item.name);
			detail.setText(item.note);
		} else {
			title.setText(item.title);
			detail.setText(item.price.getText() + " x" + item.count);
		}
		return row;
	}
}
