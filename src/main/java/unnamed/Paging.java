/*
 * Reads a reply's paging fields under each of their names, and provides status() for replies whose
 * StatusInfo is optional.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The paging of a list reply: the page sent (page, also named pageIndex, or currentPage), the
 * number of pages and of entries.
 */
public final class Paging implements Serializable {
	public int page;
	public int pageIndex;
	public int pageCount;
	public int currentPage;
	public int totalCount;
	public int totalPages;

	public Paging(JSONObject json) {
		// A null node leaves every field at 0 instead of throwing.
		if (json == null) {
			return;
		}
		page = json.optInt("page");
		// pageIndex falls back to page: {"page":3} gives pageIndex 3, while
		// {"page":3,"pageIndex":2} keeps 2.
		pageIndex = json.optInt("pageIndex", page);
		pageCount = json.optInt("pageCount");
		currentPage = json.optInt("currentPage");
		totalCount = json.optInt("totalCount");
		totalPages = json.optInt("totalPages");
	}

	/** The StatusInfo node of a reply; an empty, failed one where it has none. */
	static ActionItemGroup status(JSONObject reply) {
		return new ActionItemGroup(reply.optJSONObject("StatusInfo") == null ? new JSONObject() : reply.optJSONObject("StatusInfo"));
	}
}
