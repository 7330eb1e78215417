/*
 * Has two constructors. The empty one leaves the defaults, so its item has id 0 and empty strings.
 * The JSON one reads every key, where missing numbers give 0, missing text gives an empty string
 * and a missing flag gives false.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One message of a conversation: the sender (uid, avatar, whether it is the user), its time, text
 * and attached image (0: none). An id of 0 is the "load more" row.
 */
public final class MessageHistoryItem {
	public int id;
	public String uid = "";
	public String avatarUrl = "";
	public boolean isSelf;
	public String time = "";
	public String content = "";
	public int imageId;

	public MessageHistoryItem() {
	}

	public MessageHistoryItem(JSONObject json) {
		id = json.optInt("id");
		uid = json.optString("uid");
		avatarUrl = json.optString("avatarUrl");
		isSelf = json.optBoolean("isSelf");
		time = json.optString("time");
		content = json.optString("content");
		imageId = json.optInt("imageId");
	}
}
