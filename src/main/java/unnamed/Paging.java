package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The paging node of a list reply: the page shown and how many there are.
 */
public final class Paging implements Serializable {
	public int currentPage;
	public int pageCount;
	public int totalCount;
	public int totalPages;

	public Paging(JSONObject json) {
		if (json == null) {
			return;
		}
		currentPage = json.optInt("currentPage");
		pageCount = json.optInt("pageCount");
		totalCount = json.optInt("totalCount");
		totalPages = json.optInt("totalPages");
	}
}
