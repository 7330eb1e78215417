/*
 * Parses one row of an order from JSON, and list() builds such rows from an array. goodsId, action
 * and actions are null when their keys are absent; the strings are empty and quantity is 0
 * instead.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of an order: goods bought (with goodsId), or the order's receiver and payment (without).
 */
public final class OrderGoodsItem implements Serializable {
	public String goodsId;
	public String itemId = "";
	public String orderId = "";
	public String name = "";
	public String spec = "";
	public String label = "";
	public String imageUrl = "";
	public String imagePath = "";
	public Money price;
	public int quantity;
	public ArrayList actions;
	/** The goods' own page. */
	public ActionItem action;

	public OrderGoodsItem(JSONObject json) {
		// has() tells an absent goodsId, which stays null and marks a non-goods row, from an empty
		// one.
		goodsId = json.has("goodsId") ? json.optString("goodsId") : null;
		itemId = json.optString("itemId");
		orderId = json.optString("orderId");
		name = json.optString("name");
		spec = json.optString("spec");
		label = json.optString("label");
		imageUrl = json.optString("imageUrl");
		// imagePath starts as the same URL as imageUrl.
		imagePath = imageUrl;
		// price keeps the raw text; Money only adds the currency sign when it is shown.
		price = new Money(json.optString("price"));
		quantity = json.optInt("quantity");
		action = json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
		actions = json.has("actions") ? ActionItem.list(json.optJSONArray("actions")) : null;
	}

	static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		// A null array yields an empty list rather than null.
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new OrderGoodsItem(array.optJSONObject(i)));
		}
		return items;
	}
}
