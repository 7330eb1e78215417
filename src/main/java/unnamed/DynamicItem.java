/*
 * Parses one activity entry. Scalar fields default to 0 or empty strings.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the friends' activity: who, when, its type and its detail (text and pictures).
 */
public final class DynamicItem implements Serializable {
	public int id;
	public int type;
	public String name = "";
	public String avatarUrl = "";
	public String time = "";
	public Detail detail;

	public DynamicItem(JSONObject json) {
		id = json.optInt("id");
		type = json.optInt("type");
		name = json.optString("name");
		avatarUrl = json.optString("avatarUrl");
		time = json.optString("time");
		// detail stays null when the entry has no detail object, so readers must check it.
		if (json.optJSONObject("detail") != null) {
			detail = new Detail(json.optJSONObject("detail"));
		}
	}

	/** The text of an entry (null where it has none) and its pictures. */
	public static final class Detail implements Serializable {
		public String content;
		public ArrayList images;

		Detail(JSONObject json) {
			// isNull is true both for a missing key and for JSON null. In both cases content
			// becomes null instead of the empty string optString would give, which keeps "no text"
			// apart from "empty text".
			content = json.isNull("content") ? null : json.optString("content");
			images = ProductItem.strings(json.optJSONArray("images"));
		}
	}
}
