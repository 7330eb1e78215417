package unnamed;

import org.json.JSONObject;

/**
 * The reply to adding or removing a favourite: its status and the favourite it changed.
 */
public final class FavoriteResponse {
	public ActionItemGroup status;
	public ListItem item;

	public FavoriteResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		item = json.optJSONObject("item") == null ? null : new ListItem(json.optJSONObject("item"));
	}
}
