/*
 * Parses one section of a module page from JSON into display settings and entries, and offers the
 * colour helper that ModulePageData also uses. Colours fall back to their defaults only when the
 * key is absent or empty. A malformed colour string makes Color.parseColor throw
 * IllegalArgumentException, which fails the whole page.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One section of a module page: its kind, its look and its entries.
 */
public final class PageConfig implements Serializable {
	/** 1 banner, 2 gallery, 3 image grid, 4 text list, 5 roller, 6 framed image, 7 framed text, 8 search, 9 layout. */
	public int type;
	public String title = "";
	public int columns;
	public int displayType;
	public int displayMode;
	public int displayStyle;
	public int textColor;
	public int subTextColor;
	public int backgroundColor;
	public int subBackgroundColor;
	public boolean hideText;
	public int visibleCount;
	public int iconSize;
	public int alignment;
	public int flipAnimation;
	public String searchUrl = "";
	public String layoutName = "";
	public ArrayList<ModuleGroup> items = new ArrayList<ModuleGroup>();

	public PageConfig(JSONObject json) {
		// Every int setting reads 0 when its key is absent.
		type = json.optInt("type");
		title = json.optString("title");
		columns = json.optInt("columns");
		displayType = json.optInt("displayType");
		displayMode = json.optInt("displayMode");
		displayStyle = json.optInt("displayStyle");
		// Text defaults to black and sub-text to grey, both on white. For example, "#FF0000" gives
		// opaque red, while "#80FF0000" gives half-transparent red.
		textColor = color(json, "textColor", Color.BLACK);
		subTextColor = color(json, "subTextColor", Color.GRAY);
		backgroundColor = color(json, "backgroundColor", Color.WHITE);
		subBackgroundColor = color(json, "subBackgroundColor", Color.WHITE);
		// optBoolean reads a missing flag as false, so text shows unless hideText is true.
		hideText = json.optBoolean("hideText");
		visibleCount = json.optInt("visibleCount");
		iconSize = json.optInt("iconSize");
		alignment = json.optInt("alignment");
		flipAnimation = json.optInt("flipAnimation");
		searchUrl = json.optString("searchUrl");
		layoutName = json.optString("layoutName");
		// Entries are added in reply order; a missing items array leaves the list empty.
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ModuleGroup(array.optJSONObject(i)));
		}
	}

	/** A colour given as "#RRGGBB" or "#AARRGGBB"; the default where there is none. */
	static int color(JSONObject json, String name, int defaultColor) {
		// optString returns an empty string for a missing key, which selects the default. For
		// example, color(json, "frameColor", 0xFFCCCCCC) with no frameColor key gives 0xFFCCCCCC.
		String value = json.optString(name);
		return value.length() == 0 ? defaultColor : Color.parseColor(value);
	}
}
