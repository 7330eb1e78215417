/*
 * Reads one form field from a JSON object into public fields. It is Serializable, so a whole
 * definition, options included, can be written out and read back.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The definition of one field of a server-defined form: its name (the parameter it is sent
 * under), label, kind (text, number, message, select, check, image), the catalog that fills a
 * dependent drop-down, the server image it shows, its first value and its options.
 */
public final class FormFieldDefinition implements Serializable {
	public String name;
	public String label;
	public String type;
	public String catalogId;
	public String sourceId;
	public String value;
	public ArrayList<SpinnerOption> options = new ArrayList<SpinnerOption>();

	public FormFieldDefinition(JSONObject json) {
		// org.json's optString returns an empty string rather than throwing when a key is missing,
		// so every string field is non-null.
		name = json.optString("name");
		label = json.optString("label");
		type = json.optString("type");
		catalogId = json.optString("catalogId");
		sourceId = json.optString("sourceId");
		value = json.optString("value");
		// A missing or non-array options entry gives null. The null test in the loop then leaves
		// options empty instead of failing.
		JSONArray array = json.optJSONArray("options");
		for (int i = 0; array != null && i < array.length(); i++) {
			options.add(new SpinnerOption(array.optJSONObject(i)));
		}
	}
}
