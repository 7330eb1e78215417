package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The paging of a list reply of the social pages: the page sent (page, also named pageIndex) and
 * the number of pages.
 */
public final class Paging implements Serializable {
	public int page;
	public int pageIndex;
	public int pageCount;

	public Paging(JSONObject json) {
		if (json == null) {
			return;
		}
		page = json.optInt("page");
		pageIndex = json.optInt("pageIndex", page);
		pageCount = json.optInt("pageCount");
	}

	/** The StatusInfo node of a reply; an empty, failed one where it has none. */
	static ActionItemGroup status(JSONObject reply) {
		return new ActionItemGroup(reply.optJSONObject("StatusInfo") == null ? new JSONObject() : reply.optJSONObject("StatusInfo"));
	}
}
