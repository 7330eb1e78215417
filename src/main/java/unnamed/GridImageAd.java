/*
 * A ListItem read entirely by ListItem's JSON constructor; it adds nothing.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The ad that ends a page of image cells.
 */
public final class GridImageAd extends ListItem {
	GridImageAd(JSONObject json) {
		super(json);
	}
}
