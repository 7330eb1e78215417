/*
 * Parses a comment from JSON into an author and a list of text segments. The no-argument
 * constructor leaves an empty author, for footer rows.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A comment of a post: its author (name, avatar, the action their name opens) and its text as
 * segments. A row with footer text is the list's "load more" row instead.
 */
public class CommentItem {
	public User user = new User();
	public ArrayList<TextSegment> images;
	public String footerText = "";

	CommentItem() {
	}

	CommentItem(JSONObject json) {
		// A missing user object is read as empty, so name and avatarUrl become empty strings.
		JSONObject user = json.optJSONObject("user") == null ? new JSONObject() : json.optJSONObject("user");
		this.user.name = user.optString("name");
		this.user.avatarUrl = user.optString("avatarUrl");
		// action stays null when the user has none, and the click listeners test for that before
		// dispatching.
		this.user.action = user.optJSONObject("action") == null ? null : new ActionItem(user.optJSONObject("action"));
		images = TextSegment.list(json.optJSONArray("segments"));
	}

	public static final class User {
		public String name = "";
		public String avatarUrl = "";
		public ActionItem action;
	}
}
