/*
 * Parses one page of a shop search: the status, the items and the paging.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The reply of a shop search: one page of items.
 */
public final class ShopSearchResponse {
	public ActionItemGroup status;
	public ArrayList items;
	public Paging paging;

	public ShopSearchResponse(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		// A missing StatusInfo makes getJSONObject throw JSONException; a missing items array or
		// paging object is passed on as null.
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		items = ProductItem.list(json.optJSONArray("items"));
		paging = new Paging(json.optJSONObject("paging"));
	}
}
