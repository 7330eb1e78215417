/*
 * Parses the update reply. Invalid JSON or a missing StatusInfo makes the constructor throw; the
 * version, size and URL read as "" when absent.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply of the update check: the status, and the latest version with its size and address.
 */
final class UpdateResponse {
	ActionItemGroup result;
	String version;
	String size;
	String url;

	UpdateResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		version = json.optString("version");
		size = json.optString("size");
		url = json.optString("url");
	}
}
