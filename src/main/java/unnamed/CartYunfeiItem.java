/*
 * Reads a group id and its freight object; a missing yunfei object is passed to YunfeiInfo as
 * null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The freight of one seller's group.
 */
public final class CartYunfeiItem {
	public int groupId;
	public YunfeiInfo yunfei;

	public CartYunfeiItem(JSONObject json) {
		groupId = json.optInt("groupId");
		yunfei = new YunfeiInfo(json.optJSONObject("yunfei"));
	}
}
