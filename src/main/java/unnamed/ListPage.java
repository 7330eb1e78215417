/*
 * Parses a gallery reply. StatusInfo is required and a missing one throws. The lists come from the
 * shared list readers, so absent arrays give empty lists, and title and notice default to empty
 * strings.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of a gallery: its status, notice and categories, its banner or product rows (listItems)
 * or its thumbnails (contentItems), and its paging.
 */
public final class ListPage {
	public ActionItemGroup status;
	public String title;
	public String notice;
	public ArrayList<ActionItem> categories;
	public ArrayList<ListItem> listItems;
	public ArrayList<ContentListItem> contentItems;
	public ListData.Paging paging;

	public ListPage(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		title = json.optString("title");
		notice = json.optString("notice");
		categories = ActionItem.list(json.optJSONArray("categories"));
		listItems = ListItem.list(json.optJSONArray("listItems"));
		contentItems = ContentListItem.list(json.optJSONArray("contentItems"));
		// Unlike ListData, paging is never null here: a missing object is read as an empty one,
		// which gives page 0 of 0.
		paging = new ListData.Paging(json.optJSONObject("paging") == null ? new JSONObject() : json.optJSONObject("paging"));
	}
}
