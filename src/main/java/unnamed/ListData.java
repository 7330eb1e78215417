/*
 * Parses a reply whose StatusInfo object is required, so a missing one throws. Each items entry is
 * read as a ProductItem, and paging stays null when the reply has none.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of a simple list: its status, its ProductItem rows and where it stands in the paging.
 */
public final class ListData {
	public ActionItemGroup status;
	public ArrayList items = new ArrayList();
	public Paging paging;

	public ListData(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ProductItem(array.getJSONObject(i)));
		}
		JSONObject node = json.optJSONObject("paging");
		paging = node == null ? null : new Paging(node);
	}

	/**
	 * Where a page stands in a list; missing keys give 0, so an empty paging object reads as page
	 * 0 of 0.
	 */
	public static final class Paging {
		public int pageIndex;
		public int pageCount;

		public Paging(JSONObject json) {
			pageIndex = json.optInt("pageIndex");
			pageCount = json.optInt("pageCount");
		}
	}
}
