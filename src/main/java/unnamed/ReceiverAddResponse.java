/*
 * Parses the add-receiver reply; malformed JSON or a missing StatusInfo throws, and a missing
 * receiverId reads as 0.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply to a new receiver: its status and the id the server gave it.
 */
public final class ReceiverAddResponse {
	public ActionItemGroup result;
	public long receiverId;

	public ReceiverAddResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		result = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		receiverId = json.optLong("receiverId");
	}
}
