package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A content row: a channel or an entry with its icon, image and actions. A tap opens its sub-items.
 */
public class ContentItem2 {
	public String id = "";
	public int type;
	public String title = "";
	public String iconUrl = "";
	public String imageUrl = "";
	public String target = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	ContentItem2() {
	}

	public ContentItem2(JSONObject json) {
		id = json.optString("id");
		type = json.optInt("type");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		imageUrl = json.optString("imageUrl");
		target = json.optString("target");
		actions = ActionItem.list(json.optJSONArray("actions"));
	}

	/** Reads a JSON array of rows; a missing array gives an empty list. */
	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ContentItem2(array.optJSONObject(i)));
		}
		return items;
	}
}
