package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One page of an article: its title, its HTML, the page count and the address of the original.
 */
public final class ContentItem implements Serializable {
	public String title;
	public String html;
	public int page;
	public int pageCount;
	public String orgUrl;

	public ContentItem(JSONObject json) {
		title = json.optString("title");
		html = json.optString("html");
		page = json.optInt("page", 1);
		pageCount = json.optInt("pageCount", 1);
		orgUrl = json.optString("orgUrl");
	}
}
