/*
 * Parses one region level from a reply body. A body without a StatusInfo object makes the
 * constructor throw.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One level of regions. hasMore tells that the region asked for has regions below it;
 * needsCityPicker that there are regions to pick from.
 */
public final class CityListResponse implements Serializable {
	public ActionItemGroup status;
	public boolean hasMore;
	public boolean needsCityPicker;
	public ArrayList cities;

	public CityListResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		cities = CityItem.list(json.optJSONArray("cities"));
		// Both flags come from the same test, so a reply with 2 cities sets both true and an empty
		// one sets both false.
		hasMore = cities.size() > 0;
		needsCityPicker = hasMore;
	}
}
