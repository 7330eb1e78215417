/*
 * Parses the reply to a comment post, where StatusInfo is required. item and comment each stay
 * null when the reply lacks them, so the caller reads the one its page expects.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of posting a comment: the status and the stored comment (item on the item page,
 * comment in the comment list).
 */
public final class CommentPostResponse {
	public ActionItemGroup status;
	public ItemComment item;
	public ItemComment comment;

	public CommentPostResponse(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		if (json.optJSONObject("item") != null) {
			item = new ItemComment(json.optJSONObject("item"));
		}
		if (json.optJSONObject("comment") != null) {
			comment = new ItemComment(json.optJSONObject("comment"));
		}
	}
}
