/*
 * Reads a title and an untyped list of ActionItems; ActionGroupLoader picks how to dispatch by the
 * size of items.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A home group: a title over several actions, of which the user picks one.
 */
public final class ItemGroup implements Serializable {
	public String title;
	public ArrayList items;

	public ItemGroup(JSONObject json) {
		title = json.optString("title");
		items = ActionItem.list(json.optJSONArray("items"));
	}
}
