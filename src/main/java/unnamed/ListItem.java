/*
 * Turns a server row into a serializable object. The constructor copies the plain fields with
 * optString, so a missing key gives an empty string, and it parses the actions and an optional
 * detail. Detail builds every typed part whether or not the server sent it, passing it an empty
 * object through node. So feed, body, product, app, user and card are never null inside a detail,
 * while position and shop are null when they are absent.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a content list: its title, texts, images and actions, and the detail that its
 * type fills in (a feed post, a product, a priced body, an app, a user or a card, or a place on a
 * map).
 */
public class ListItem implements Serializable {
	public String id = "";
	public String groupId = "";
	public String title = "";
	public String subtitle = "";
	public String content = "";
	public String imageUrl = "";
	public String avatarUrl = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public Detail detail;

	/**
	 * Used by subclasses such as the loading row, which set only the title and keep the defaults:
	 * empty strings, an empty action list and a null detail.
	 */
	ListItem() {
	}

	public ListItem(JSONObject json) {
		id = json.optString("id");
		groupId = json.optString("groupId");
		title = json.optString("title");
		subtitle = json.optString("subtitle");
		content = json.optString("content");
		imageUrl = json.optString("imageUrl");
		avatarUrl = json.optString("avatarUrl");
		actions = ActionItem.list(json.optJSONArray("actions"));
		JSONObject node = json.optJSONObject("detail");
		// detail stays null when the row has no detail object, so code reading it must check for
		// null first.
		detail = node == null ? null : new Detail(node);
	}

	/** Reads a JSON array of rows; a missing array gives an empty list. */
	public static ArrayList list(org.json.JSONArray array) {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(new ListItem(array.optJSONObject(i)));
		}
		return items;
	}

	public static final class Detail implements Serializable {
		/**
		 * type and kind read as 0 when the server leaves them out.
		 */
		public int type;
		public int kind;
		public Feed feed;
		public Body body;
		public Product product;
		public App app;
		public User user;
		public Card card;
		/** Where the item is on a map, and its shop. */
		public ItemPosition position;
		public ShopInfo shop;

		Detail(JSONObject json) {
			type = json.optInt("type");
			kind = json.optInt("kind");
			// Each part is built even when its key is missing: node supplies an empty object, so
			// every field of that part reads as an empty string, 0 or false.
			feed = new Feed(node(json, "feed"));
			body = new Body(node(json, "body"));
			product = new Product(node(json, "product"));
			app = new App(node(json, "app"));
			user = new User(node(json, "user"));
			card = new Card(node(json, "card"));
			// Unlike the parts above, position and shop stay null when they are absent.
			position = json.optJSONObject("position") == null ? null : new ItemPosition(json.optJSONObject("position"));
			shop = json.optJSONObject("shop") == null ? null : new ShopInfo(json.optJSONObject("shop"));
		}
	}

	/**
	 * Returns the named child object, or a new empty one, so the part constructors never receive
	 * null.
	 */
	static JSONObject node(JSONObject json, String name) {
		JSONObject node = json.optJSONObject(name);
		return node == null ? new JSONObject() : node;
	}

	public static final class Feed implements Serializable {
		public String userName;
		public String avatarUrl;
		public String content;
		public String imageUrl;
		public String createTime;
		public int likeCount;
		public int commentCount;
		public Feed reply;

		Feed(JSONObject json) {
			userName = json.optString("userName");
			avatarUrl = json.optString("avatarUrl");
			content = json.optString("content");
			imageUrl = json.optString("imageUrl");
			createTime = json.optString("createTime");
			likeCount = json.optInt("likeCount");
			commentCount = json.optInt("commentCount");
			// The reply nests another Feed of the same shape, read recursively until an object has
			// no reply.
			reply = json.optJSONObject("reply") == null ? null : new Feed(json.optJSONObject("reply"));
		}
	}

	public static final class Body implements Serializable {
		public int tabId;
		public String text;
		public String label;
		public String imageUrl;
		public String price;
		public String oldPrice;

		Body(JSONObject json) {
			tabId = json.optInt("tabId");
			text = json.optString("text");
			label = json.optString("label");
			imageUrl = json.optString("imageUrl");
			// Prices default to the text "0" rather than an empty string, so a missing price or
			// old price reads as "0".
			price = json.optString("price", "0");
			oldPrice = json.optString("oldPrice", "0");
		}
	}

	public static final class Product implements Serializable {
		public String title;
		public String imageUrl;
		public String price;
		public String originalPrice;

		Product(JSONObject json) {
			title = json.optString("title");
			imageUrl = json.optString("imageUrl");
			price = json.optString("price");
			originalPrice = json.optString("originalPrice");
		}
	}

	public static final class App implements Serializable {
		public String name;
		public String iconUrl;
		public String price;

		App(JSONObject json) {
			name = json.optString("name");
			iconUrl = json.optString("iconUrl");
			price = json.optString("price");
		}
	}

	public static final class User implements Serializable {
		public String name;
		public String label;
		public String avatarUrl;
		public String imageUrl;

		User(JSONObject json) {
			name = json.optString("name");
			label = json.optString("label");
			avatarUrl = json.optString("avatarUrl");
			imageUrl = json.optString("imageUrl");
		}
	}

	public static final class Card implements Serializable {
		public String title;
		public String subtitle;
		public String footer;
		public String imageUrl;
		public boolean isNew;

		Card(JSONObject json) {
			title = json.optString("title");
			subtitle = json.optString("subtitle");
			footer = json.optString("footer");
			imageUrl = json.optString("imageUrl");
			isNew = json.optBoolean("isNew");
		}
	}
}
