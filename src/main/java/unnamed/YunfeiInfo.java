/*
 * Parses one freight entry. code and message default to 0 and "", and fee is built from the "fee"
 * object's amount only when the key exists; otherwise it is null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The freight of one seller's order: code 1 with its fee, 0 or -1 with the reason there is none.
 */
public final class YunfeiInfo {
	public int code;
	public String message;
	public Money fee;

	public YunfeiInfo(JSONObject json) {
		code = json.optInt("code");
		message = json.optString("message");
		fee = json.has("fee") ? new Money(json.optJSONObject("fee").optString("amount")) : null;
	}
}
