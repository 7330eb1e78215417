/*
 * Holds one shop read from JSON. Each field takes the value under its own key.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One nearby shop: a row of the nearby list, the shop of a detail page and the card of a map
 * marker. Absent fields read as "" (the callers compare with equals) or 0.
 */
public final class ShopInfo implements Serializable {
	public int id;
	public String name = "";
	public String imageUrl = "";
	public String businessHours = "";
	public String address = "";
	public String phone = "";
	public String distance = "";
	public int discountType;
	public String secondaryText = "";
	public String description = "";
	public String webUrl = "";
	public String extraText = "";

	/**
	 * json must not be null; unlike ShopGroup, this constructor has no null check.
	 */
	public ShopInfo(JSONObject json) {
		id = json.optInt("id");
		name = json.optString("name");
		imageUrl = json.optString("imageUrl");
		businessHours = json.optString("businessHours");
		address = json.optString("address");
		phone = json.optString("phone");
		// Distance is kept as the text sent, not as a number.
		distance = json.optString("distance");
		// A missing or non-numeric discount type reads as 0.
		discountType = json.optInt("discountType");
		secondaryText = json.optString("secondaryText");
		description = json.optString("description");
		webUrl = json.optString("webUrl");
		extraText = json.optString("extraText");
	}
}
