package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A product row: its images, title, price and the action a tap opens.
 */
public final class ListItem2 {
	public String title;
	public ArrayList imageUrls = new ArrayList();
	public Price price;
	public ActionItem action;

	public ListItem2(JSONObject json) {
		title = json.optString("title");
		JSONArray images = json.optJSONArray("imageUrls");
		for (int i = 0; images != null && i < images.length(); i++) {
			imageUrls.add(images.optString(i));
		}
		price = json.optJSONObject("price") == null ? null : new Price(json.optJSONObject("price"));
		action = json.optJSONObject("action") == null ? new ActionItem() : new ActionItem(json.optJSONObject("action"));
	}
}
