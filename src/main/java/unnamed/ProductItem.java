/*
 * Parses product JSON into title, image URLs, price and action; list and strings turn JSON arrays
 * into ArrayLists, treating a null array as empty.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product tile: its title, pictures, price and the action that opens it.
 */
public final class ProductItem implements Serializable {
	public String title = "";
	public ArrayList imageUrls = new ArrayList();
	public PriceInfo price;
	public ActionItem action;

	/**
	 * json must be non-null; a missing title, picture array or price gives "", an empty list and a
	 * zero PriceInfo.
	 */
	public ProductItem(JSONObject json) {
		title = json.optString("title");
		imageUrls = strings(json.optJSONArray("imageUrls"));
		price = new PriceInfo(json.optJSONObject("price"));
		// A missing action yields an empty ActionItem instead of null, so action is non-null after
		// construction.
		action = json.optJSONObject("action") == null ? new ActionItem() : new ActionItem(json.optJSONObject("action"));
	}

	/** Reads a JSON array of products; a missing array gives an empty list. */
	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ProductItem(array.optJSONObject(i)));
		}
		return items;
	}

	/** Reads a JSON array of strings; a missing array gives an empty list. */
	public static ArrayList strings(JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(array.optString(i));
		}
		return items;
	}
}
