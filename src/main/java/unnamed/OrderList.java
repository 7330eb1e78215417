/*
 * Parses one page of orders from a reply string. StatusInfo is required, so a missing StatusInfo
 * or invalid JSON throws.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the user's orders, and the number of pages.
 */
public final class OrderList {
	public ActionItemGroup status;
	public ArrayList orders = new ArrayList();
	public int pageCount;

	public OrderList(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		JSONArray array = json.optJSONArray("orders");
		for (int i = 0; array != null && i < array.length(); i++) {
			// getJSONObject throws when an element is not an object, which fails the whole page.
			orders.add(new OrderGroup(array.getJSONObject(i)));
		}
		// pageCount is 0 when absent.
		pageCount = json.optInt("pageCount");
	}
}
