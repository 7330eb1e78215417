/*
 * Parses a reply string into a grid page: status, title, three item lists and a page count.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of a grid: its status, title and categories, its image rows (listItems) or thumbnail
 * rows (contentItems), and the page count.
 */
public final class GridPage {
	public ActionItemGroup status;
	public String title;
	public ArrayList categories;
	public ArrayList listItems;
	public ArrayList contentItems;
	public int pageCount = 1;

	public GridPage(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		// getJSONObject throws when StatusInfo is missing, so a reply without it fails the
		// constructor. Every other key is optional.
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		title = json.optString("title");
		categories = ActionItem.list(json.optJSONArray("categories"));
		listItems = ListItem.list(json.optJSONArray("listItems"));
		contentItems = ContentListItem.list(json.optJSONArray("contentItems"));
		JSONObject paging = json.optJSONObject("paging");
		// A missing paging object or pageCount key falls back to 1.
		pageCount = paging == null ? 1 : paging.optInt("pageCount", 1);
	}
}
