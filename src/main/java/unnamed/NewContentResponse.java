/*
 * Parses the new-content check reply. The constructor throws on invalid JSON or when the
 * StatusInfo object is missing.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply of the new-content check: the status, the newest id, how many are new, and the newest
 * one's text and screen.
 */
final class NewContentResponse {
	ActionItemGroup result;
	String lastId;
	int newCount;
	String content;
	int zhuiType;
	int zhuiId;

	NewContentResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		// lastId defaults to the text "0" when absent; the other fields default to 0 or the empty
		// string.
		lastId = json.optString("lastId", "0");
		newCount = json.optInt("newCount");
		content = json.optString("content");
		zhuiType = json.optInt("zhuiType");
		zhuiId = json.optInt("zhuiId");
	}
}
