/*
 * Parses a conversation reply into status, paging, messages and images. Both arrays are optional,
 * and a missing one leaves its list empty. Any entry that is not an object makes getJSONObject
 * throw and aborts the whole parse.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of a conversation (ImageUtils.getMessageHistory), newest first, and the images its
 * messages show.
 */
public final class MessageHistoryList {
	public ActionItemGroup status;
	public Paging paging;
	public ArrayList items = new ArrayList();
	public ArrayList images = new ArrayList();

	public MessageHistoryList(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		paging = new Paging(json.optJSONObject("paging"));
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new MessageHistoryItem(array.getJSONObject(i)));
		}
		// The images are read in a second pass into their own list, in the order the reply gives
		// them.
		array = json.optJSONArray("images");
		for (int i = 0; array != null && i < array.length(); i++) {
			images.add(new MessageImage(array.getJSONObject(i)));
		}
	}
}
