package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of list items: the status and the items.
 */
public final class ListPage {
	public ActionItemGroup status;
	public ArrayList listItems = new ArrayList();
	public String title = "";

	public ListPage(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.optJSONObject("StatusInfo") == null ? new JSONObject() : json.getJSONObject("StatusInfo"));
		JSONArray array = json.optJSONArray("listItems");
		for (int i = 0; array != null && i < array.length(); i++) {
			listItems.add(new ListItem(array.getJSONObject(i)));
		}
		title = json.optString("title");
	}
}
