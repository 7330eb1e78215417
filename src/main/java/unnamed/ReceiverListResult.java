/*
 * Parses a receiver-list reply; a missing StatusInfo throws.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's receivers.
 */
public final class ReceiverListResult implements Serializable {
	public ActionItemGroup status;
	public boolean hasData;
	public ArrayList receivers = new ArrayList();

	public ReceiverListResult() {
	}

	public ReceiverListResult(JSONObject json) throws Exception {
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		receivers = ReceiverInfo.list(json.optJSONArray("receivers"));
		// hasData reflects the key, not the count: "receivers": [] gives hasData true with an
		// empty list, and a missing key gives false.
		hasData = json.has("receivers");
	}
}
