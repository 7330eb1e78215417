/*
 * Parses a favourites list reply: StatusInfo is required and a missing items array gives an empty
 * list.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of /weshop/item/WsItemFavList: its status and the stored favourites, one ListItem each.
 */
public final class FavoriteList implements Serializable {
	public ActionItemGroup status;
	public ArrayList items;

	public FavoriteList(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		items = ListItem.list(json.optJSONArray("items"));
	}
}
