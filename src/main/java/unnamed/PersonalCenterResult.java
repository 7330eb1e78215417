/*
 * Parses a counter-action reply into status and detail.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of a home page's counter action (ImageUtils.loadActionResult): status and new detail.
 */
public final class PersonalCenterResult {
	public ActionItemGroup status;
	public String detail;

	public PersonalCenterResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		// isNull is true both for a missing key and an explicit JSON null, so either gives a null
		// detail rather than "".
		detail = json.isNull("detail") ? null : json.optString("detail");
	}
}
