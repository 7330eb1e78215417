/*
 * Parses a reply that must carry StatusInfo and reads items through ListItem.list, so a missing
 * array gives an empty list instead of null.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A reply with a list of rows: its status and its ListItems.
 */
public final class ListResult {
	public ActionItemGroup status;
	public ArrayList items;

	public ListResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		items = ListItem.list(json.optJSONArray("items"));
	}
}
