/*
 * Parses an item detail reply into the item, its shop group, image lists, links, entries and
 * comment preview. Only StatusInfo is required; the other parts are optional.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of an item's details: the item, its shop, its description images, links, entries
 * and a preview of its comments.
 */
public final class DetailData implements Serializable {
	public ActionItemGroup status;
	public ItemInfo item;
	public ShopGroup group;
	public ArrayList images;
	public ArrayList links = new ArrayList();
	public ArrayList entries = new ArrayList();
	public ArrayList pictureList;
	public CommentSection commentSection;

	public DetailData(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		// A missing item object is replaced by an empty one, so item is never null.
		item = new ItemInfo(json.optJSONObject("item") == null ? new JSONObject() : json.optJSONObject("item"));
		// Unlike item, group and commentSection receive optJSONObject's result as is, which is
		// null when the key is missing.
		group = new ShopGroup(json.optJSONObject("group"));
		images = ProductItem.strings(json.optJSONArray("images"));
		JSONArray array = json.optJSONArray("links");
		// links and entries keep their empty initial lists when the arrays are missing; each
		// element becomes one object in array order.
		for (int i = 0; array != null && i < array.length(); i++) {
			links.add(new ItemLink(array.optJSONObject(i)));
		}
		array = json.optJSONArray("entries");
		for (int i = 0; array != null && i < array.length(); i++) {
			entries.add(new DetailEntry(array.optJSONObject(i)));
		}
		// images and pictureList are both read as string lists with ProductItem.strings.
		pictureList = ProductItem.strings(json.optJSONArray("pictureList"));
		commentSection = new CommentSection(json.optJSONObject("commentSection"));
	}
}
