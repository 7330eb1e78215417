/*
 * Parses a coupon page reply; both coupon lists are read with CartItem.list and StatusInfo is
 * required.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A page of the user's coupons, with the offers that go with it.
 */
public final class CouponPageResponse {
	public ActionItemGroup status;
	public ArrayList coupons;
	public ArrayList extraCoupons;
	public PageInfo pageInfo;

	public CouponPageResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		coupons = CartItem.list(json.optJSONArray("coupons"));
		extraCoupons = CartItem.list(json.optJSONArray("extraCoupons"));
		// pageInfo is null when the reply has no such key, so callers must check it before reading
		// paging.
		pageInfo = json.has("pageInfo") ? new PageInfo(json.getJSONObject("pageInfo")) : null;
	}
}
