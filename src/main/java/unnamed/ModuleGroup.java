/*
 * Reads one entry of a module page section from JSON: its texts, its action list and an optional
 * link. Because it is Serializable, what it holds must be serializable too.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A section entry of a module page with the actions it offers.
 */
public final class ModuleGroup implements Serializable {
	public String title = "";
	public ArrayList actions = new ArrayList();
	public String subtitle = "";
	public String imageUrl = "";
	public ModuleLink link = new ModuleLink();

	public ModuleGroup(JSONObject json) {
		title = json.optString("title");
		actions = ActionItem.list(json.optJSONArray("actions"));
		subtitle = json.optString("subtitle");
		imageUrl = json.optString("imageUrl");
		// Without a link object the default empty ModuleLink stays, so link is never null; its
		// type is then 0.
		if (json.optJSONObject("link") != null) {
			link = new ModuleLink(json.optJSONObject("link"));
		}
	}
}
