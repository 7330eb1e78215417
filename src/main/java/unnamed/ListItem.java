package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One item of a list page: its title, image and detail.
 */
public final class ListItem implements Serializable {
	public String title = "";
	public String imageUrl = "";
	public ListItemDetail detail;

	public ListItem(JSONObject json) {
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
		if (json.optJSONObject("detail") != null) {
			detail = new ListItemDetail(json.optJSONObject("detail"));
		}
	}
}
