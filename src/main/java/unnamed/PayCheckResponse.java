/*
 * Parses the check reply. StatusInfo is required, and paid reads false when absent, so a missing
 * flag counts as unpaid.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Whether the orders are paid.
 */
public final class PayCheckResponse {
	public ActionItemGroup status;
	public boolean paid;

	public PayCheckResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		paid = json.optBoolean("paid");
	}
}
