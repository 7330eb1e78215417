/*
 * A ContentListItem built from JSON, with no fields of its own.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The ad that ends a page of text cells.
 */
public final class GridTextAd extends ContentListItem {
	GridTextAd(JSONObject json) {
		super(json);
	}
}
