/*
 * Parses the reply. A missing StatusInfo makes the constructor throw, and a missing loginStr
 * becomes "". Success is not checked here.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply of the login, register and user-name change: the status and the login string.
 */
final class UsernameResponse {
	ActionItemGroup result;
	String loginStr;

	UsernameResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		loginStr = json.optString("loginStr");
	}
}
