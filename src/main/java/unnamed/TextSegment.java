/*
 * Builds text segments from JSON. target stays null when the segment has no target object.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A piece of a post's or comment's text: type 1 is a URL, types 2 and 3 open their target action,
 * any other type is plain text.
 */
public final class TextSegment {
	public String text;
	public int type;
	public ActionItem target;

	TextSegment(JSONObject json) {
		text = json.optString("text");
		type = json.optInt("type");
		target = json.optJSONObject("target") == null ? null : new ActionItem(json.optJSONObject("target"));
	}

	static ArrayList<TextSegment> list(JSONArray array) {
		ArrayList<TextSegment> segments = new ArrayList<TextSegment>();
		// A null array gives an empty list. An entry that is not an object reaches the constructor
		// as null and throws.
		for (int i = 0; array != null && i < array.length(); i++) {
			segments.add(new TextSegment(array.optJSONObject(i)));
		}
		return segments;
	}
}
