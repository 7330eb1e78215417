/*
 * Parses content rows from JSON. Each field defaults to an empty string, 0 or an empty list, so
 * rows never hold null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A content row: a channel or an entry with its icon, image and actions. A tap opens its sub-items.
 */
public class ContentListItem {
	public String id = "";
	public int type;
	public String title = "";
	public String iconUrl = "";
	public String imageUrl = "";
	public String target = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/**
	 * Used by subclasses such as ContentHeaderItem that set only some fields and keep the empty
	 * defaults.
	 */
	ContentListItem() {
	}

	public ContentListItem(JSONObject json) {
		id = json.optString("id");
		type = json.optInt("type");
		title = json.optString("title");
		iconUrl = json.optString("iconUrl");
		imageUrl = json.optString("imageUrl");
		target = json.optString("target");
		// The empty default list is replaced by whatever ActionItem.list returns for the optional
		// actions array.
		actions = ActionItem.list(json.optJSONArray("actions"));
	}

	/** Reads a JSON array of rows; a missing array gives an empty list. */
	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		// The null check sits in the loop condition, so a missing array ends the loop at once and
		// returns an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ContentListItem(array.optJSONObject(i)));
		}
		return items;
	}
}
