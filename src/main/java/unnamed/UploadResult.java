/*
 * Parses an upload reply. If StatusInfo does not report success, the constructor throws with its
 * message, so a built result always comes from a successful reply. A missing picId or url becomes
 * an empty string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The server's answer to an uploaded picture: its id and address.
 */
public final class UploadResult {
	public ActionItemGroup status;
	public String picId;
	public String url;

	public UploadResult(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		if (!status.success) {
			throw new Exception(status.message);
		}
		picId = json.optString("picId");
		url = json.optString("url");
	}
}
