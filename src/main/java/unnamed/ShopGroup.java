/*
 * Reads a shop's id, title and image flag from JSON. A null object leaves id 0, title "" and
 * showImages false.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The shop an item belongs to, as the item page needs it.
 */
public final class ShopGroup implements Serializable {
	public long id;
	public String title = "";
	public boolean showImages;

	public ShopGroup(JSONObject json) {
		if (json == null) {
			return;
		}
		id = json.optLong("id");
		// optString gives "" for a missing key, so the title stays non-null.
		title = json.optString("title");
		showImages = json.optBoolean("showImages");
	}
}
