/*
 * Parses the server's reply to a sent message; the constructor throws when the reply is not a JSON
 * object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply to a sent message: its status and the message as stored.
 */
public final class MessageSendResult {
	public ActionItemGroup status;
	public MessageHistoryItem item;

	public MessageSendResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		// A missing item object is replaced by an empty one, so item is never null.
		item = new MessageHistoryItem(json.optJSONObject("item") == null ? new JSONObject() : json.getJSONObject("item"));
	}
}
