/*
 * Reads one album entry from JSON; missing text fields become empty strings, and
 * CommodityInfo.action builds the action.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One entry of a product's album: its image, title and the action a tap opens.
 */
public final class BannerEntry {
	public String imageUrl;
	public String title;
	public ActionItem action;

	BannerEntry(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		title = json.optString("title");
		action = CommodityInfo.action(json);
	}
}
