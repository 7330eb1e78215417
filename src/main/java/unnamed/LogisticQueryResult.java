/*
 * Parses a reply that must carry StatusInfo. Each items entry becomes a LogisticItem with its time
 * and content, in the reply's order, and dateLabel is left empty here.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The steps of one parcel, the newest first.
 */
public final class LogisticQueryResult {
	public ActionItemGroup status;
	public LogisticData data = new LogisticData();

	public LogisticQueryResult(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		JSONArray items = json.optJSONArray("items");
		for (int i = 0; items != null && i < items.length(); i++) {
			LogisticItem item = new LogisticItem();
			item.time = items.getJSONObject(i).optString("time");
			item.content = items.getJSONObject(i).optString("content");
			data.items.add(item);
		}
	}
}
