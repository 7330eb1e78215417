/*
 * Fills one message-thread entry from a JSON object with opt getters, which never throw on a
 * missing key: counts become 0 and texts the empty string, so no string field is left null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One thread of the latest messages: the other user (uid, title, icon), the number of messages not
 * read yet, the last message's text and date.
 */
public final class MessageItem {
	public int id;
	public String uid = "";
	public String title = "";
	public int unreadCount;
	public String text = "";
	public String date = "";
	public String iconUrl = "";

	public MessageItem(JSONObject json) {
		id = json.optInt("id");
		uid = json.optString("uid");
		title = json.optString("title");
		unreadCount = json.optInt("unreadCount");
		text = json.optString("text");
		date = json.optString("date");
		iconUrl = json.optString("iconUrl");
	}
}
