/*
 * Builds a whole module page from its JSON object: the status, optional HTML, page-level colours
 * and the list of sections, each parsed by PageConfig. Colours go through PageConfig.color, where
 * a malformed colour string makes Color.parseColor throw.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A module page from the server: its status, and either its HTML or its sections.
 */
public final class ModulePageData {
	public ActionItemGroup result;
	public String html = "";
	public int backgroundColor;
	public String backgroundImageUrl = "";
	/** The colour of the frames of framed cells. */
	public int frameColor;
	public ArrayList<PageConfig> sections = new ArrayList<PageConfig>();

	public ModulePageData(JSONObject json) {
		// A missing StatusInfo is replaced by an empty object, so this constructor never fails for
		// lack of a status.
		result = new ActionItemGroup(json.optJSONObject("StatusInfo") == null ? new JSONObject() : json.optJSONObject("StatusInfo"));
		html = json.optString("html");
		// With no backgroundColor key the page gets 0, which as an ARGB value is fully
		// transparent. Frames default to opaque light grey.
		backgroundColor = PageConfig.color(json, "backgroundColor", 0);
		backgroundImageUrl = json.optString("backgroundImageUrl");
		frameColor = PageConfig.color(json, "frameColor", 0xFFCCCCCC);
		JSONArray array = json.optJSONArray("sections");
		for (int i = 0; array != null && i < array.length(); i++) {
			sections.add(new PageConfig(array.optJSONObject(i)));
		}
	}
}
