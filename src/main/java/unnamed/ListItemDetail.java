package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The detail of a list item: where it is on a map and the shop it stands for.
 */
public final class ListItemDetail implements Serializable {
	public ItemPosition position;
	public ShopInfo shop;

	public ListItemDetail(JSONObject json) {
		if (json.optJSONObject("position") != null) {
			position = new ItemPosition(json.optJSONObject("position"));
		}
		if (json.optJSONObject("shop") != null) {
			shop = new ShopInfo(json.optJSONObject("shop"));
		}
	}
}
