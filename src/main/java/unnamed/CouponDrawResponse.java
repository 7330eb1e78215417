/*
 * Parses a coupon draw reply; StatusInfo is required.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply to a coupon draw: its status and the code of the coupon drawn.
 */
public final class CouponDrawResponse {
	public ActionItemGroup status;
	public String couponCode;

	public CouponDrawResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		// optString gives an empty string when the reply has no couponCode.
		couponCode = json.optString("couponCode");
	}
}
