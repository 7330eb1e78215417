/*
 * Builds one category from a JSON object. A missing id reads as 0 and a missing name as an empty
 * string.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A category of the shop's category panel.
 */
public final class CategoryItem implements Serializable {
	public long id;
	public String name = "";

	public CategoryItem(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
