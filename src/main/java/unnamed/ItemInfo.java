/*
 * Parses an item-page JSON object into public fields, using opt getters so absent keys give
 * defaults. Pictures come through ProductItem.strings and favourite users through
 * FavoriteItem.list. consultAction is always built, from an empty JSON object when the reply lacks
 * one, so it is never null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An item of the shop as its page shows it.
 */
public final class ItemInfo implements Serializable {
	public long id;
	public long groupId;
	public String title = "";
	public String description = "";
	public ArrayList pictures;
	public PriceInfo priceInfo;
	public boolean favorited;
	public int favoriteCount;
	public ArrayList favoriteUsers;
	public ActionItem consultAction;

	public ItemInfo(JSONObject json) {
		id = json.optLong("id");
		groupId = json.optLong("groupId");
		title = json.optString("title");
		description = json.optString("description");
		pictures = ProductItem.strings(json.optJSONArray("pictures"));
		priceInfo = new PriceInfo(json.optJSONObject("priceInfo"));
		favorited = json.optBoolean("favorited");
		favoriteCount = json.optInt("favoriteCount");
		favoriteUsers = FavoriteItem.list(json.optJSONArray("favoriteUsers"));
		consultAction = new ActionItem(json.optJSONObject("consultAction") == null ? new JSONObject() : json.optJSONObject("consultAction"));
	}
}
