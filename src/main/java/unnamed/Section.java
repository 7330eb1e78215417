/*
 * Parses a section or share reply from a body string or JSON object; malformed text throws
 * JSONException from the string constructor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section of a form's result, or the whole reply of a share: its status (the reply's
 * StatusInfo, where it has one), title, text, the action it runs and the items it opens.
 */
public final class Section implements Serializable {
	public ActionItemGroup result;
	public String title;
	public String text;
	public ActionItem action;
	public ArrayList items;

	public Section(String body) throws JSONException {
		this(new JSONObject(body));
	}

	public Section(JSONObject json) {
		JSONObject status = json.optJSONObject("StatusInfo");
		// Without StatusInfo, result is null, so callers must check it; action is likewise null
		// when absent, while title and text fall back to "".
		result = status == null ? null : new ActionItemGroup(status);
		title = json.optString("title");
		text = json.optString("text");
		action = json.optJSONObject("action") == null ? null : new ActionItem(json.optJSONObject("action"));
		items = ActionItem.list(json.optJSONArray("items"));
	}
}
