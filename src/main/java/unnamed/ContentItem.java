package unnamed;

import org.json.JSONObject;

/**
 * A content entry (area 4): its title and, for a microblog, the post. Written here as far as the
 * microblog page calls it.
 */
public final class ContentItem {
	public String title;
	public Blog blog = new Blog();

	public ContentItem(JSONObject json) {
		title = json.optString("title");
		blog.microBlog = new MicroBlog(json.optJSONObject("microBlog") == null ? new JSONObject() : json.optJSONObject("microBlog"));
	}

	public static final class Blog {
		public MicroBlog microBlog;
	}
}
