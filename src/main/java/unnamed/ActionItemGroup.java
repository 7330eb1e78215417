package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The StatusInfo node of a reply: whether the request succeeded, its message, and the actions
 * that the server offers with it.
 */
public class ActionItemGroup implements Serializable {
	public boolean success;
	public String message = "";
	public String title = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public boolean retryDisabled;
	/** Whether the request is done; a form's unfinished reply offers its next step. */
	public boolean finished;

	public ActionItemGroup(JSONObject statusInfo) {
		success = statusInfo.optBoolean("success");
		message = statusInfo.optString("message");
		title = statusInfo.optString("title");
		actions = ActionItem.list(statusInfo.optJSONArray("actions"));
		retryDisabled = statusInfo.optBoolean("retryDisabled");
		finished = statusInfo.optBoolean("finished");
	}
}
