/*
 * Builds a user's page data from JSON as a tree of serializable parts. Every part is built even
 * when its key is missing: User, Card, Banner, Group and Link each treat null as an empty object,
 * and action turns a missing object into a blank ActionItem. After parsing, only userInfo, user
 * and the two image lists can be null. Missing strings read as "", missing numbers as 0 and
 * missing flags as false.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's data as the personal pages show it. On the personal centre's list it is one row: type 3
 * a card (header, subtitle, pictures and price), type 4 a banner (text, pictures). On the account
 * screen it holds the user (user, userInfo), the order shortcuts (orderGroup), the list shortcuts
 * (listGroup), the coupons (couponGroup) and the shop links (home, profile).
 */
public final class UserInfoData implements Serializable {
	public int type;
	public User header;
	public String subtitle;
	public Card card;
	public Banner banner;
	public User user;
	public User userInfo;
	public Group orderGroup;
	public Group listGroup;
	public Group couponGroup;
	public Link home;
	public Link profile;

	public UserInfoData(JSONObject json) {
		type = json.optInt("type");
		header = new User(json.optJSONObject("header"));
		subtitle = json.optString("subtitle");
		card = new Card(json.optJSONObject("card"));
		banner = new Banner(json.optJSONObject("banner"));
		// Both fields point to the same User, or both are null when the reply has no userInfo
		// object.
		userInfo = json.optJSONObject("userInfo") == null ? null : new User(json.optJSONObject("userInfo"));
		user = userInfo;
		orderGroup = new Group(json.optJSONObject("orderGroup"));
		listGroup = new Group(json.optJSONObject("listGroup"));
		couponGroup = new Group(json.optJSONObject("couponGroup"));
		home = new Link(json.optJSONObject("home"));
		profile = new Link(json.optJSONObject("profile"));
	}

	/** Reads a JSON array of rows; a missing array gives an empty list. */
	public static ArrayList list(JSONArray array) {
		ArrayList items = new ArrayList();
		// The null check sits in the loop condition, so a null array skips the loop and gives an
		// empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new UserInfoData(array.optJSONObject(i)));
		}
		return items;
	}

	/**
	 * Callers never get a null action: a missing object gives a default ActionItem.
	 */
	static ActionItem action(JSONObject json) {
		return json == null ? new ActionItem() : new ActionItem(json);
	}

	/** A user: id, name, avatar, the count of the counter action, whether it is done, and its detail. */
	public static final class User implements Serializable {
		public String uid = "";
		public String name = "";
		public String avatarUrl = "";
		public int count;
		public boolean done;
		public String detail = "";
		public ActionItem action;

		public User(JSONObject json) {
			// Replaces a null object with an empty one, so every opt call below returns its
			// default instead of failing.
			json = json == null ? new JSONObject() : json;
			uid = json.optString("uid");
			name = json.optString("name");
			avatarUrl = json.optString("avatarUrl");
			count = json.optInt("count");
			done = json.optBoolean("done");
			detail = json.optString("detail");
			action = action(json.optJSONObject("action"));
		}
	}

	public static final class Card implements Serializable {
		public ArrayList images;
		public String price;
		public ActionItem action;

		Card(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			// images stays null when the key is missing, so readers must check for null before
			// using it.
			images = json.optJSONArray("images") == null ? null : ProductItem.strings(json.optJSONArray("images"));
			price = json.optString("price");
			action = action(json.optJSONObject("action"));
		}
	}

	public static final class Banner implements Serializable {
		public String text;
		public boolean showIcon;
		public ArrayList imageUrls;
		public ActionItem action;

		Banner(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			text = json.optString("text");
			showIcon = json.optBoolean("showIcon");
			// Like Card.images, imageUrls is null when the reply has no such array.
			imageUrls = json.optJSONArray("imageUrls") == null ? null : ProductItem.strings(json.optJSONArray("imageUrls"));
			action = action(json.optJSONObject("action"));
		}
	}

	public static final class Link implements Serializable {
		public ActionItem action;

		Link(JSONObject json) {
			// A Link holds only an action; a missing link object still gives a blank ActionItem.
			action = action(json == null ? null : json.optJSONObject("action"));
		}
	}

	/** A group of shortcuts: its entries, the "all" entry and its single entry. */
	public static final class Group implements Serializable {
		public ArrayList<Entry> items = new ArrayList<Entry>();
		public ActionItem allItem;
		public ActionItem item;

		Group(JSONObject json) {
			// Missing groups still get an empty items list, and both actions are blank.
			json = json == null ? new JSONObject() : json;
			JSONArray array = json.optJSONArray("items");
			for (int i = 0; array != null && i < array.length(); i++) {
				items.add(new Entry(array.optJSONObject(i)));
			}
			allItem = action(json.optJSONObject("allItem"));
			item = action(json.optJSONObject("item"));
		}
	}

	public static final class Entry implements Serializable {
		public String title;
		public ActionItem actionItem;

		Entry(JSONObject json) {
			// Has no null guard like the other parts, so each array element must be an object; a
			// missing title reads as "".
			title = json.optString("title");
			actionItem = action(json.optJSONObject("actionItem"));
		}
	}
}
