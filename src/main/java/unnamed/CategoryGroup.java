/*
 * Parses a category and its child CategoryItem entries from JSON; list builds one group per array
 * element and gives an empty list when the array is missing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A top category of the shop's category panel with its sub-categories.
 */
public final class CategoryGroup implements Serializable {
	public long id;
	public String name = "";
	public ArrayList children = new ArrayList();

	public CategoryGroup(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		JSONArray array = json.optJSONArray("children");
		for (int i = 0; array != null && i < array.length(); i++) {
			children.add(new CategoryItem(array.optJSONObject(i)));
		}
	}

	public static ArrayList list(JSONArray array) {
		ArrayList groups = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			// optJSONObject gives null for a non-object entry, and the CategoryGroup constructor
			// then throws NullPointerException.
			groups.add(new CategoryGroup(array.optJSONObject(i)));
		}
		return groups;
	}
}
