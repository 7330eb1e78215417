/*
 * Reads one favouriting user. id defaults to 0 and the text fields to empty strings.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user who favourited an item, as the item page previews them.
 */
public final class FavoriteItem implements Serializable {
	public long id;
	public String name = "";
	public String avatarUrl = "";

	public FavoriteItem(JSONObject json) {
		// A null object leaves all defaults, so list turns non-object array elements into blank
		// users instead of failing.
		if (json == null) {
			return;
		}
		id = json.optLong("id");
		name = json.optString("name");
		avatarUrl = json.optString("avatarUrl");
	}

	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new FavoriteItem(array.optJSONObject(i)));
		}
		return items;
	}
}
