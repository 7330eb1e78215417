/*
 * Parses a product detail reply into nested parts. Each part treats a missing JSON object as
 * empty, so its string fields read as empty strings. Buttons differ: Button.of returns null when
 * the object is absent, and a part's action is null when it has no action object. Album entries
 * become BannerEntry objects, and the share data reuses the product's title and picture array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A product's detail: the product, the second block, the sale, the rank, the album of banner
 * entries, and what a share of it sends (the product's title and pictures).
 */
public final class CommodityInfo {
	public Product product;
	public Block block2;
	public Sale sale;
	public Rank rank;
	/**
	 * An absent albums array leaves this list empty.
	 */
	public ArrayList albums = new ArrayList();
	public Share commodity = new Share();

	public CommodityInfo(JSONObject json) {
		product = new Product(json.optJSONObject("product"));
		block2 = new Block(json.optJSONObject("block2"));
		sale = new Sale(json.optJSONObject("sale"));
		rank = new Rank(json.optJSONObject("rank"));
		JSONArray entries = json.optJSONArray("albums");
		for (int i = 0; entries != null && i < entries.length(); i++) {
			albums.add(new BannerEntry(entries.optJSONObject(i)));
		}
		commodity.title = product.title;
		// The same array object is shared, so changing an entry through one field changes the
		// other.
		commodity.imageUrls = product.pictures;
	}

	/** The action of a part, or null when it has none. */
	static ActionItem action(JSONObject json) {
		// Used by Button, Block and Rank. A null part and a part without an action object both
		// give null.
		return json == null || json.optJSONObject("action") == null ? null : new ActionItem(json.optJSONObject("action"));
	}

	public static final class Product {
		public String[] pictures;
		public String title, displayTitle, subtitle, company, originalPrice, label, summary, tag;
		public Button specialButton;

		Product(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			JSONArray list = json.optJSONArray("pictures");
			// The array always has at least one slot: 3 pictures give length 3, while a missing or
			// empty array gives length 1.
			pictures = new String[list == null || list.length() == 0 ? 1 : list.length()];
			for (int i = 0; i < pictures.length; i++) {
				// A missing array fills the slot with an empty string. An empty array reads index
				// 0 through optString, which also yields an empty string.
				pictures[i] = list == null ? "" : list.optString(i);
			}
			title = json.optString("title");
			displayTitle = json.optString("displayTitle");
			subtitle = json.optString("subtitle");
			company = json.optString("company");
			originalPrice = json.optString("originalPrice");
			label = json.optString("label");
			summary = json.optString("summary");
			tag = json.optString("tag");
			specialButton = Button.of(json.optJSONObject("specialButton"));
		}
	}

	public static final class Button {
		public boolean visible, disabled;
		public String text;
		public int style;
		public ActionItem action;

		static Button of(JSONObject json) {
			if (json == null) {
				// specialButton and Sale.button are null when the reply omits them, so callers
				// must check before use.
				return null;
			}
			Button button = new Button();
			button.visible = json.optBoolean("visible");
			button.disabled = json.optBoolean("disabled");
			button.text = json.optString("text");
			// A missing style reads as 0, and missing flags read as false.
			button.style = json.optInt("style");
			button.action = action(json);
			return button;
		}
	}

	public static final class Block {
		public String title, subtitle, footer, detail;
		public ActionItem action;

		Block(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			title = json.optString("title");
			subtitle = json.optString("subtitle");
			footer = json.optString("footer");
			detail = json.optString("detail");
			action = action(json);
		}
	}

	public static final class Sale {
		public String company;
		public Button button;

		Sale(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			company = json.optString("company");
			button = Button.of(json.optJSONObject("button"));
		}
	}

	public static final class Rank {
		public String title, imageUrl, icon, buttonText;
		public ActionItem action;

		Rank(JSONObject json) {
			json = json == null ? new JSONObject() : json;
			title = json.optString("title");
			imageUrl = json.optString("imageUrl");
			icon = json.optString("icon");
			buttonText = json.optString("buttonText");
			action = action(json);
		}
	}

	public static final class Share {
		public String title;
		public String[] imageUrls;
	}
}
