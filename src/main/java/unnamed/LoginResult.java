/*
 * StatusInfo is required and a missing one throws; a missing token gives an empty string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply of the phone login: the status and the token, which is the login string.
 */
final class LoginResult {
	ActionItemGroup status;
	String token;

	LoginResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		token = json.optString("token");
	}
}
