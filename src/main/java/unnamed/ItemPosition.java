/*
 * Reads a map position from JSON; each coordinate keeps the text the server sent, and a missing
 * key gives an empty string.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A place in degrees, as the server sends it (strings).
 */
public final class ItemPosition implements Serializable {
	public String latitude = "";
	public String longitude = "";

	public ItemPosition(JSONObject json) {
		latitude = json.optString("latitude");
		longitude = json.optString("longitude");
	}
}
