/*
 * Parses a commodity detail reply into a status and an optional commodity. A missing StatusInfo
 * object throws, but a missing data or commodity object does not.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of a product's detail: its status and, on success, the product.
 */
public final class CommodityResult {
	public ActionItemGroup status;
	public Data data = new Data();

	public CommodityResult(String json) throws Exception {
		JSONObject reply = new JSONObject(json);
		status = new ActionItemGroup(reply.getJSONObject("StatusInfo"));
		JSONObject data = reply.optJSONObject("data");
		// Otherwise data.commodity stays null. Callers must check it even when the status reports
		// success, because this constructor never reads success.
		if (data != null && data.optJSONObject("commodity") != null) {
			this.data.commodity = new CommodityInfo(data.getJSONObject("commodity"));
		}
	}

	public static final class Data {
		public CommodityInfo commodity;
	}
}
