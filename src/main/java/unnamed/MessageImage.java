/*
 * Missing keys give 0 or empty strings, and the detail text, empty or not, is always handed to
 * Money to parse.
 */
package unnamed;

import org.json.JSONObject;

/**
 * An image sent in a conversation: a product's picture, its name and price.
 */
public final class MessageImage {
	public int id;
	public String url = "";
	public String name = "";
	public Money detail;

	public MessageImage(JSONObject json) {
		id = json.optInt("id");
		url = json.optString("url");
		name = json.optString("name");
		detail = new Money(json.optString("detail"));
	}
}
