package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Loads a group of actions of the server and opens it: the default (or first) action, with the
 * choice of the others first when there are several.
 */
public final class ActionGroupTask extends AsyncTask {
	private Context context;
	private String id;

	public ActionGroupTask(Context context, String id) {
		this.context = context;
		this.id = id;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return ImageUtils.loadActionGroup(context, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result == null) {
			return;
		}
		JSONObject reply = (JSONObject) result;
		ActionItemGroup status = new ActionItemGroup(reply.optJSONObject("StatusInfo") == null ? new JSONObject() : reply.optJSONObject("StatusInfo"));
		ModuleGroup group = new ModuleGroup(reply);
		if (!status.success || group.actions.size() == 0) {
			if (context instanceof Activity) {
				ActionDispatcher.dispatch((Activity) context, status.message, status);
			}
			return;
		}
		ActionItem action = (ActionItem) group.actions.get(0);
		for (int i = 0; i < group.actions.size(); i++) {
			if (((ActionItem) group.actions.get(i)).isDefault) {
				action = (ActionItem) group.actions.get(i);
				break;
			}
		}
		ActionDispatcher.dispatch(context, action, group.actions.size() > 1 ? new SelectDialogListener(true, null, group) : null);
	}
}
