/*
 * Parses a shop home reply in a fixed order: the status, the title, the categories, the items and
 * the paging.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of a shop's home index: its title, category groups and first page of items.
 */
public final class ShopHomeIndex implements Serializable {
	public ActionItemGroup status;
	public String title = "";
	public ArrayList categories;
	public ArrayList items;
	public Paging paging;

	public ShopHomeIndex(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		// StatusInfo is the only required key: if it is missing, getJSONObject throws
		// JSONException and no object is built.
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		title = json.optString("title");
		// When a key is missing, the optional lookups pass null on to the list builders and to
		// Paging.
		categories = CategoryGroup.list(json.optJSONArray("categories"));
		items = ProductItem.list(json.optJSONArray("items"));
		paging = new Paging(json.optJSONObject("paging"));
	}
}
