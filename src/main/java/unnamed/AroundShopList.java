/*
 * Parses one JSON reply into public fields. Every part but the root object is optional, and a
 * missing array leaves its list empty rather than null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of nearby shops (ImageUtils.loadAroundShops): status, paging, shops, the screen title
 * and the cities that can be searched.
 */
public final class AroundShopList {
	public ActionItemGroup status;
	/**
	 * Null when the reply has no pageInfo object, so callers must check it before paging.
	 */
	public PageInfo pageInfo;
	public ArrayList shops = new ArrayList();
	public ArrayList cities = new ArrayList();
	public String title = "";

	public AroundShopList(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.optJSONObject("StatusInfo") == null ? new JSONObject() : json.getJSONObject("StatusInfo"));
		if (json.optJSONObject("pageInfo") != null) {
			pageInfo = new PageInfo(json.getJSONObject("pageInfo"));
		}
		JSONArray array = json.optJSONArray("shops");
		for (int i = 0; array != null && i < array.length(); i++) {
			// getJSONObject throws if an array entry is not an object, and that ends the whole
			// parse.
			shops.add(new ShopInfo(array.getJSONObject(i)));
		}
		array = json.optJSONArray("cities");
		for (int i = 0; array != null && i < array.length(); i++) {
			cities.add(new CityItem(array.getJSONObject(i)));
		}
		// optString gives "" when title is missing, so title is never null.
		title = json.optString("title");
	}
}
