/*
 * Parses the order reply; StatusInfo is required, and the other fields fall back to false or
 * empty.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply to an order: whether it is to be paid, the ids of the orders made (comma separated)
 * and the pay types offered, as a JSON array of {payType, label}.
 */
public final class CartSubmitResult {
	public ActionItemGroup status;
	public boolean needPay;
	public String tradeIds;
	public String payTypes;

	public CartSubmitResult(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		needPay = json.optBoolean("needPay");
		tradeIds = json.optString("tradeIds");
		// String.valueOf keeps the array's JSON text, and a missing array becomes the string
		// "null".
		payTypes = String.valueOf(json.optJSONArray("payTypes"));
	}
}
