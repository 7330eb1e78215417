/*
 * Parses one page of activity entries, taking its status and paging through Paging.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the friends' activity (ImageUtils.loadFriendDynamics).
 */
public class DynamicResult implements Serializable {
	public ActionItemGroup status;
	public Paging paging;
	public ArrayList items = new ArrayList();

	public DynamicResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		paging = new Paging(json.optJSONObject("paging"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			// getJSONObject throws on an element that is not an object, so one bad element fails
			// the whole page instead of being skipped.
			items.add(new DynamicItem(array.getJSONObject(i)));
		}
	}
}
