/*
 * Parses a JSON reply string into its status group and an optional shop; a reply with no
 * StatusInfo object still gets a status built from an empty object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of /weshop/shoploc/wslocdetails: the status and the shop, null when the reply has none.
 */
public final class AroundShopDetail {
	public ActionItemGroup status;
	public ShopInfo shopDetail;

	public AroundShopDetail(String reply) throws Exception {
		// Malformed JSON throws JSONException out of the constructor.
		JSONObject json = new JSONObject(reply);
		status = new ActionItemGroup(json.optJSONObject("StatusInfo") == null ? new JSONObject() : json.getJSONObject("StatusInfo"));
		if (json.optJSONObject("shopDetail") != null) {
			shopDetail = new ShopInfo(json.getJSONObject("shopDetail"));
		}
	}
}
