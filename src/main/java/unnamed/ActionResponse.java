/*
 * Parses a form reply into its status group, open parameters, title, fields and result sections.
 * The second constructor wraps a single section as a finished reply.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's reply to a form request: its status group (finished or with a next step), the
 * parameters that the result's items are opened with, the form's title, fields and the sections
 * of the result.
 */
public final class ActionResponse {
	public ActionItemGroup group;
	public String params;
	public String title;
	public ArrayList<FormFieldDefinition> fields = new ArrayList<FormFieldDefinition>();
	public ArrayList<Section> sections = new ArrayList<Section>();

	public ActionResponse(String body) throws JSONException {
		// The body must be a JSON object with a StatusInfo object, or JSONException is thrown.
		// Fields and sections may be missing.
		JSONObject json = new JSONObject(body);
		group = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		params = json.optString("params");
		title = json.optString("title");
		JSONArray array = json.optJSONArray("fields");
		for (int i = 0; array != null && i < array.length(); i++) {
			// getJSONObject throws if an element is not an object, so one bad entry fails the
			// whole reply.
			fields.add(new FormFieldDefinition(array.getJSONObject(i)));
		}
		array = json.optJSONArray("sections");
		for (int i = 0; array != null && i < array.length(); i++) {
			sections.add(new Section(array.getJSONObject(i)));
		}
	}

	/** A share's result, shown as a form's finished result of one section. */
	public ActionResponse(Section section) {
		// The status comes from the section itself; fields stay empty and params is set
		// explicitly.
		group = section.result;
		params = "";
		title = section.title;
		sections.add(section);
	}
}
