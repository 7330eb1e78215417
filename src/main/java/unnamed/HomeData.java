/*
 * Parses the home reply JSON in the constructor. StatusInfo is required, and its absence throws.
 * Every other key is optional: a missing number becomes 0, a missing flag becomes false, a missing
 * URL becomes an empty string, missing groups leave an empty list, and a missing banner stays
 * null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The home reply: the entries that main lists, the grouped entries, the side-menu items, the
 * launch banner and the account flags.
 */
public final class HomeData {
	public ActionItemGroup status;
	public int templateId;
	public int unreadCount;
	public boolean hideAccount;
	public boolean showBadge;
	public ArrayList items;
	public ArrayList groups = new ArrayList();
	public ArrayList menus;
	public AdInfo banner;
	public String orderListUrl;
	public String orderDetailUrl;

	public HomeData(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		templateId = json.optInt("templateId");
		unreadCount = json.optInt("unreadCount");
		hideAccount = json.optBoolean("hideAccount");
		showBadge = json.optBoolean("showBadge");
		items = ActionItem.list(json.optJSONArray("items"));
		menus = ActionItem.list(json.optJSONArray("menus"));
		orderListUrl = json.optString("orderListUrl");
		orderDetailUrl = json.optString("orderDetailUrl");
		JSONArray array = json.optJSONArray("groups");
		// The null check sits in the loop condition, so a missing groups array leaves the list
		// empty instead of throwing.
		for (int i = 0; array != null && i < array.length(); i++) {
			groups.add(new ItemGroup(array.getJSONObject(i)));
		}
		// getJSONObject is reached only after optJSONObject has found an object, so it cannot
		// throw here.
		if (json.optJSONObject("banner") != null) {
			banner = new AdInfo(json.getJSONObject("banner"));
		}
	}
}
