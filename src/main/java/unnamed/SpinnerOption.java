/*
 * Reads one option's label and value from JSON. The object must not be null, and a missing key
 * gives "".
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One value of a drop-down or of a group of check boxes: the text shown and the value sent.
 */
public final class SpinnerOption implements Serializable {
	public String label;
	public String value;

	public SpinnerOption(JSONObject json) {
		label = json.optString("label");
		value = json.optString("value");
	}
}
