/*
 * Maps one post object from the feed JSON into public fields for the view code. Strings and counts
 * come from opt getters, so absent keys give empty strings and zeros. TextSegment builds the
 * segments and ActionItem builds the link.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A microblog post: its author, time, text (as segments, else its HTML body), picture, the post it
 * forwards, its status line, comment and like counts, and the link it stands for.
 */
public final class MicroBlog {
	public String id, name, avatarUrl, time, imageUrl, retweet, status;
	public String html = "";
	public int commentCount, likeCount;
	public ArrayList<TextSegment> segments;
	public Link link;

	/**
	 * Package-private, so only code in this package can build posts.
	 */
	MicroBlog(JSONObject json) {
		id = json.optString("id");
		name = json.optString("name");
		avatarUrl = json.optString("avatarUrl");
		time = json.optString("time");
		imageUrl = json.optString("imageUrl");
		retweet = json.optString("retweet");
		status = json.optString("status");
		commentCount = json.optInt("commentCount");
		likeCount = json.optInt("likeCount");
		// The array is null here when the post has no segments; it is passed to TextSegment.list
		// as is.
		segments = TextSegment.list(json.optJSONArray("segments"));
		// link stays null unless the post has a link object, so callers must check it before
		// reading link.actionItem.
		if (json.optJSONObject("link") != null) {
			link = new Link();
			link.actionItem = new ActionItem(json.optJSONObject("link"));
		}
	}

	public static final class Link {
		public ActionItem actionItem;
	}
}
