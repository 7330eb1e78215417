/*
 * Parses one seller group from JSON. Both items and options are CartItem lists built by
 * CartItem.list, which gives an empty list when the array is missing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One seller's part of the cart: its products, and the coupon options for its order.
 */
public final class CartGroup implements Serializable {
	public int id;
	public String name;
	public String note;
	public ArrayList items;
	public ArrayList options;

	public CartGroup(JSONObject json) {
		id = json.optInt("id");
		name = json.optString("name");
		note = json.optString("note");
		items = CartItem.list(json.optJSONArray("items"));
		options = CartItem.list(json.optJSONArray("options"));
	}

	static ArrayList list(JSONArray array) {
		ArrayList groups = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			// optJSONObject gives null for a non-object entry, and the CartGroup constructor then
			// throws NullPointerException.
			groups.add(new CartGroup(array.optJSONObject(i)));
		}
		return groups;
	}
}
