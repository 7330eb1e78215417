package unnamed;

import org.json.JSONObject;

/**
 * Where a paged reply stands: its page and the number of pages.
 */
public final class PageInfo {
	public int currentPage;
	public int totalPages;

	public PageInfo(JSONObject json) {
		currentPage = json.optInt("currentPage");
		totalPages = json.optInt("totalPages");
	}
}
