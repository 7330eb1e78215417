/*
 * Reads currentPage and totalPages from a JSON node. Missing keys give 0, and a null node throws,
 * unlike Paging.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The paging of a list reply: the page sent and the number of pages.
 */
public final class PageInfo implements Serializable {
	public int currentPage;
	public int totalPages;

	public PageInfo(JSONObject json) {
		currentPage = json.optInt("currentPage");
		totalPages = json.optInt("totalPages");
	}
}
