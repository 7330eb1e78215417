/*
 * Reads a title and an action; a missing action object is replaced by an empty one, so action is
 * never null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A link on the item page: its title and the action it opens.
 */
public final class ItemLink implements Serializable {
	public String title = "";
	public ActionItem action;

	public ItemLink(JSONObject json) {
		title = json.optString("title");
		action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}
