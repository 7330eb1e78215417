/*
 * Parses a freight reply into a required status and a list of per-group CartYunfeiItem entries.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The freight of each seller's group to the chosen receiver.
 */
public final class CartYunfeiResult {
	public ActionItemGroup status;
	public ArrayList items = new ArrayList();

	public CartYunfeiResult(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			// getJSONObject throws on a non-object entry and fails the whole parse; a missing
			// items array leaves the list empty.
			items.add(new CartYunfeiItem(array.getJSONObject(i)));
		}
	}
}
