/*
 * Reads an ad's settings from JSON with defaults: display time, action list and background colour.
 * The items become ActionItems through ActionItem.list.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A banner or popup ad: its image, how long it stays (milliseconds), and the actions a tap opens.
 * type 0 makes it clickable.
 */
public final class AdInfo implements Serializable {
	public String imageUrl;
	public int type;
	public int duration;
	public ArrayList items;
	public int backgroundColor;
	public boolean closeOnTouch;
	public int intervalMinutes;

	public AdInfo(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		type = json.optInt("type");
		// Without the key the ad stays for 3000 milliseconds.
		duration = json.optInt("duration", 3000);
		// A missing array gives an empty list.
		items = ActionItem.list(json.optJSONArray("items"));
		// Defaults to fully transparent. A string that Color.parseColor does not accept throws
		// IllegalArgumentException, and the whole constructor fails.
		backgroundColor = Color.parseColor(json.optString("backgroundColor", "#00000000"));
		closeOnTouch = json.optBoolean("closeOnTouch");
		intervalMinutes = json.optInt("intervalMinutes");
	}
}
