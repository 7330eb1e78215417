/*
 * Parses one reply of the image-and-text grid into public fields: StatusInfo is required, while
 * every other part falls back to a default when absent. Cells are read into both lists, and a
 * page-level ad object is appended as the last cell of whichever list has cells, the image cells
 * checked first.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of an image-and-text grid: its status, title and categories, its image cells
 * (listItems) or text cells (contentItems), and the page count. A page with an ad ends with it.
 */
public final class ImgTxtPage {
	public ActionItemGroup result;
	public String title;
	public ArrayList categories;
	public ArrayList listItems;
	public ArrayList contentItems;
	public int pageCount = 1;

	public ImgTxtPage(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		title = json.optString("title");
		categories = ActionItem.list(json.optJSONArray("categories"));
		listItems = ListItem.list(json.optJSONArray("listItems"));
		contentItems = ContentListItem.list(json.optJSONArray("contentItems"));
		JSONObject paging = json.optJSONObject("paging");
		// A missing paging object and a missing pageCount both give 1.
		pageCount = paging == null ? 1 : paging.optInt("pageCount", 1);
		JSONObject ad = json.optJSONObject("ad");
		// When both lists are empty, the ad is dropped.
		if (ad != null && listItems.size() > 0) {
			listItems.add(new GridImageAd(ad));
		} else if (ad != null && contentItems.size() > 0) {
			contentItems.add(new GridTextAd(ad));
		}
	}
}
