/*
 * Parses the item page's comment preview from an optional JSON object. A null object gives an
 * empty list.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The comments that the item page previews, and the action that opens all of them.
 */
public final class CommentSection implements Serializable {
	public ArrayList comments = new ArrayList();
	public ActionItem moreAction;

	public CommentSection(JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		comments = ItemComment.list(json.optJSONArray("comments"));
		// moreAction is always built, from an empty object when it is absent, so it is never null.
		moreAction = new ActionItem(json.optJSONObject("moreAction") == null ? new JSONObject() : json.optJSONObject("moreAction"));
	}
}
