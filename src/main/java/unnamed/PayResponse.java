/*
 * Parses a payment reply into status, payInfo and signKey, key for key like PayOrderResponse;
 * malformed JSON or a missing StatusInfo throws.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The server's payment order: what the pay service is handed (payInfo) and the key its answer is
 * signed with.
 */
public final class PayResponse {
	public ActionItemGroup status;
	public String payInfo;
	public String signKey;

	public PayResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		// payInfo is null when absent, while signKey falls back to "" instead.
		payInfo = json.optString("payInfo", null);
		signKey = json.optString("signKey");
	}
}
