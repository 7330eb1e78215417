/*
 * Reads one entry row. A missing content object becomes an empty one, so content is never null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An entry row on the item page: its title and the action it opens.
 */
public final class DetailEntry implements Serializable {
	public String title = "";
	public ActionItem content;

	public DetailEntry(JSONObject json) {
		title = json.optString("title");
		content = new ActionItem(json.optJSONObject("content") == null ? new JSONObject() : json.optJSONObject("content"));
	}
}
