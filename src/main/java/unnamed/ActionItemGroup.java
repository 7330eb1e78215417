/*
 * Holds a reply's status and the actions that go with it, and lists them as dialog labels.
 * ActionDispatcher passes its first action to the alert screen.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import kjt.client3581585.R;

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
		// A missing "actions" array gives an empty list, never null.
		actions = ActionItem.list(statusInfo.optJSONArray("actions"));
		retryDisabled = statusInfo.optBoolean("retryDisabled");
		finished = statusInfo.optBoolean("finished");
	}

	/** The items of a dialog that offers these actions: their titles, retry unless it is disabled, then cancel if asked. */
	public CharSequence[] labels(Context context, boolean withCancel) {
		// The order is fixed: actions, then retry, then cancel. With 2 actions, retry allowed and
		// withCancel set, there are 4 labels. Indices 0 and 1 are the actions, 2 is retry and 3 is
		// cancel, so a choice below actions.size() picks an action.
		ArrayList<CharSequence> labels = new ArrayList<CharSequence>();
		for (ActionItem action : actions) {
			labels.add(action.title);
		}
		if (!retryDisabled) {
			labels.add(context.getString(R.string.retry));
		}
		if (withCancel) {
			labels.add(context.getString(R.string.cancel));
		}
		return labels.toArray(new CharSequence[0]);
	}
}
