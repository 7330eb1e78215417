/*
 * Reads one content page from a reply object, filling missing fields with empty strings or 1, so
 * no field is left null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A content entry: one page of an article (its title, its HTML, the page count and the address
 * of the original) or, for a microblog, the post.
 */
public final class ContentItem implements Serializable {
	public String title;
	public String html;
	public int page;
	public int pageCount;
	public String orgUrl;
	public Blog blog = new Blog();

	public ContentItem(JSONObject json) {
		title = json.optString("title");
		html = json.optString("html");
		// A reply without paging fields counts as page 1 of 1.
		page = json.optInt("page", 1);
		pageCount = json.optInt("pageCount", 1);
		orgUrl = json.optString("orgUrl");
		// A missing microBlog object is replaced by an empty one, so blog.microBlog is never null
		// for code that reads it.
		blog.microBlog = new MicroBlog(json.optJSONObject("microBlog") == null ? new JSONObject() : json.optJSONObject("microBlog"));
	}

	public static final class Blog implements Serializable {
		public MicroBlog microBlog;
	}
}
