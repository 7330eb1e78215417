/*
 * Parses only the StatusInfo object; invalid JSON or a missing StatusInfo makes the constructor
 * throw.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply of the password change: the status only.
 */
final class PasswordResponse {
	ActionItemGroup result;

	PasswordResponse(String reply) throws Exception {
		result = new ActionItemGroup(new JSONObject(reply).getJSONObject("StatusInfo"));
	}
}
