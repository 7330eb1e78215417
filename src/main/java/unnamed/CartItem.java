/*
 * Parses any cart-related JSON object into one flat type. Every field is optional, and the nested
 * rule, first and second are parsed the same way as CartItem. Implements Serializable, so whole
 * nested items can be serialized.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A row of the cart (a product with its price and count, or a seller's header with its group id,
 * name and note) or an entry of the cart's option lists; as a coupon: its type (0 none, 1 cash,
 * 2 gift, 3 discount), value, threshold, rule, dates, use counts and remark. A nonzero id is an
 * offer that the user may take.
 */
public final class CartItem implements Serializable {
	public int id;
	public int couponId;
	public int type;
	public String title = "";
	public String name = "";
	public String url;
	public Money price;
	public CartItem rule;
	/**
	 * True exactly when startDate is non-empty; endDate is not checked.
	 */
	public boolean hasDate;
	public String startDate = "";
	public String endDate = "";
	public int usedCount;
	public int totalCount;
	public String remark;
	/**
	 * The constructor does not read this from JSON, so it stays 0 unless other code sets it.
	 */
	public int groupId;
	public String note = "";
	public CartValue discount;
	public CartValue threshold;
	/**
	 * Not parsed either; it starts false.
	 */
	public boolean selected;
	public CartItem first;
	public CartItem second;
	public int count;

	public CartItem() {
	}

	public CartItem(JSONObject json) {
		id = json.optInt("id");
		couponId = json.optInt("couponId");
		type = json.optInt("type");
		title = json.optString("title");
		name = json.optString("name");
		url = json.optString("url", null);
		// The price is reformatted to two decimals, so 12.5 becomes "12.50"; a non-numeric price
		// gives NaN, which is formatted as "NaN".
		price = json.has("price") ? new Money(String.format("%.2f", json.optDouble("price"))) : null;
		// has() is also true for a non-object value; optJSONObject then returns null and the
		// recursive constructor throws.
		rule = json.has("rule") ? new CartItem(json.optJSONObject("rule")) : null;
		startDate = json.optString("startDate");
		endDate = json.optString("endDate");
		hasDate = startDate.length() > 0;
		usedCount = json.optInt("usedCount");
		totalCount = json.optInt("totalCount");
		remark = json.optString("remark", null);
		note = json.optString("note");
		// A missing discount or threshold becomes "0".
		discount = new CartValue(json.optString("discount", "0"));
		threshold = new CartValue(json.optString("threshold", "0"));
		count = json.optInt("count");
		first = json.has("first") ? new CartItem(json.optJSONObject("first")) : null;
		second = json.has("second") ? new CartItem(json.optJSONObject("second")) : null;
	}

	/**
	 * A null array gives an empty list.
	 */
	static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new CartItem(array.optJSONObject(i)));
		}
		return items;
	}
}
