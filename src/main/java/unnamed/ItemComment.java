/*
 * Builds a comment from one JSON object, reading every field with opt getters so that missing keys
 * become 0, false or an empty string, and reading the image URLs through ProductItem.strings. list
 * turns a JSON array into an untyped ArrayList of these comments. The class is Serializable, and
 * its fields are public and set only by the constructor.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A comment on an item: who wrote it, what, when, its pictures and what the reader may do with it.
 */
public final class ItemComment implements Serializable {
	public long commentId;
	public long id;
	public long parentId;
	public long userId;
	public String userName = "";
	public String name = "";
	public String avatarUrl = "";
	public int userType;
	public int iconType;
	public String content = "";
	public String extraInfo = "";
	public String time = "";
	public ArrayList images = new ArrayList();
	public int approvalCount;
	public boolean deletable;
	public boolean likeVisible;

	public ItemComment(JSONObject json) {
		commentId = json.optLong("commentId");
		id = json.optLong("id");
		parentId = json.optLong("parentId");
		userId = json.optLong("userId");
		// For a missing key, optString returns an empty string, so the text fields are not null
		// after construction.
		userName = json.optString("userName");
		name = json.optString("name");
		avatarUrl = json.optString("avatarUrl");
		userType = json.optInt("userType");
		iconType = json.optInt("iconType");
		content = json.optString("content");
		extraInfo = json.optString("extraInfo");
		time = json.optString("time");
		images = ProductItem.strings(json.optJSONArray("images"));
		approvalCount = json.optInt("approvalCount");
		deletable = json.optBoolean("deletable");
		likeVisible = json.optBoolean("likeVisible");
	}

	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		// A null array gives an empty list rather than an exception.
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ItemComment(array.optJSONObject(i)));
		}
		return items;
	}
}
