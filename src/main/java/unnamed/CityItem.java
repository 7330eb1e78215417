package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A city: its id in the nearby search, its name and its location ("latitude,longitude").
 */
public final class CityItem implements Serializable {
	public int id;
	public String name = "";
	public String location = "";

	public CityItem(JSONObject json) {
		id = json.optInt("id");
		name = json.optString("name");
		location = json.optString("location");
	}
}
