/*
 * Parses one page of a list reply, holding both feed rows and content rows. When paging shows more
 * pages, it appends a single load-more row to whichever list is non-empty.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of a paged list or feed: its status, its feed rows (listItems) or content rows
 * (contentItems), and the page count. While pages remain, the rows end with a load-more row.
 */
public final class ContentPage {
	public ActionItemGroup actionGroup;
	public ArrayList listItems;
	public ArrayList contentItems;
	public int pageCount = 1;

	public ContentPage(String reply, String moreTitle) throws Exception {
		JSONObject json = new JSONObject(reply);
		actionGroup = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		listItems = ListItem.list(json.optJSONArray("listItems"));
		contentItems = ContentListItem.list(json.optJSONArray("contentItems"));
		// Without a paging object, pageCount stays 1 and no load-more row is added.
		JSONObject paging = json.optJSONObject("paging");
		if (paging != null) {
			pageCount = paging.optInt("pageCount", 1);
			// pageIndex 1 of pageCount 3 adds a row, and pageIndex 3 of 3 does not. A missing
			// pageIndex reads as 0, so it adds a row whenever pageCount is at least 1.
			if (paging.optInt("pageIndex") < pageCount) {
				// Feed rows win: when both lists have rows, only listItems gets the load-more row.
				if (listItems.size() > 0) {
					listItems.add(new FeedLoadMoreItem(moreTitle));
				} else if (contentItems.size() > 0) {
					contentItems.add(new ProductLoadMoreItem(moreTitle));
				}
			}
		}
	}
}
