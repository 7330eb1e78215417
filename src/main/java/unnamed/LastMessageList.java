/*
 * Parses one reply into its status, paging and a list of MessageItem entries; a missing items
 * array leaves the list empty, and text that is not JSON makes the constructor throw.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of the user's latest message threads (ImageUtils.getLastMessages).
 */
public final class LastMessageList {
	public ActionItemGroup status;
	public Paging paging;
	public ArrayList items = new ArrayList();

	public LastMessageList(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		paging = new Paging(json.optJSONObject("paging"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new MessageItem(array.getJSONObject(i)));
		}
	}
}
