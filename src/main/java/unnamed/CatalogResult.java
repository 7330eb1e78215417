/*
 * Parses a catalog reply into a required status and one SpinnerOption per element of items; a
 * missing array leaves the list empty.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The reply of /action/Catalog: its status and the options of the dependent drop-down.
 */
public final class CatalogResult {
	public ActionItemGroup status;
	public ArrayList<SpinnerOption> items = new ArrayList<SpinnerOption>();

	/**
	 * Declares only JSONException, so a malformed body or a missing StatusInfo shows up as that
	 * exception.
	 */
	public CatalogResult(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new SpinnerOption(array.getJSONObject(i)));
		}
	}
}
