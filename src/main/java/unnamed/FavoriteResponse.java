/*
 * Parses a favourite reply. StatusInfo is required, and item is always built, blank when the key
 * is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of adding or removing a favourite: the status and the user it concerns.
 */
public final class FavoriteResponse {
	public ActionItemGroup status;
	public FavoriteItem item;

	public FavoriteResponse(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		item = new FavoriteItem(json.optJSONObject("item"));
	}
}
