/*
 * Part of the server stand-in (see StubServer): the user's receivers, the region tree of the city
 * picker, and the user's coupons, offers and coupon codes.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class Receivers {

	/** The list of the user under the given key of the data, kept by user name. */
	private static JSONArray of(StubServer server, String key, JSONObject user) throws Exception {
		JSONObject lists = server.data.getJSONObject(key);
		if (!lists.has(user.getString("name"))) {
			lists.put(user.getString("name"), new JSONArray());
		}
		return lists.getJSONArray(user.getString("name"));
	}

	static JSONObject list(StubServer server, JSONObject user) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		return StubServer.reply(true, "").put("receivers", of(server, "receivers", user));
	}

	/** Adds a receiver; a default one makes the others not default. */
	static JSONObject add(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject receiver = receiver(server, new JSONObject(), query);
		long id = server.data.getLong("nextReceiverId");
		server.data.put("nextReceiverId", id + 1);
		receiver.put("id", id);
		store(server, user, receiver);
		return StubServer.reply(true, "").put("receiverId", id);
	}

	static JSONObject edit(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray receivers = of(server, "receivers", user);
		for (int i = 0; i < receivers.length(); i++) {
			if (String.valueOf(receivers.getJSONObject(i).getLong("id")).equals(query.get("ReceiverID"))) {
				store(server, user, receiver(server, receivers.getJSONObject(i), query));
				return StubServer.reply(true, "");
			}
		}
		return StubServer.reply(false, "收货人不存在");
	}

	private static JSONObject receiver(StubServer server, JSONObject receiver, Map<String, String> query) throws Exception {
		int province = Integer.parseInt(query.get("Province"));
		int city = Integer.parseInt(query.get("City"));
		int district = Integer.parseInt(query.get("District"));
		receiver.put("province", province).put("city", city).put("district", district)
				.put("address", query.get("address")).put("receiverName", query.get("receiverName"))
				.put("mobileNumber", query.get("mobileNumber")).put("postCode", query.get("postCode"))
				.put("isDefault", Boolean.parseBoolean(query.get("IsDefault")));
		JSONObject provinceNode = region(server.data.getJSONArray("regions"), province);
		JSONObject cityNode = region(provinceNode.getJSONArray("children"), city);
		JSONObject districtNode = region(cityNode.getJSONArray("children"), district);
		receiver.put("area", provinceNode.getString("name") + " " + cityNode.getString("name") + " " + districtNode.getString("name") + " " + query.get("address"));
		return receiver;
	}

	private static void store(StubServer server, JSONObject user, JSONObject receiver) throws Exception {
		JSONArray receivers = of(server, "receivers", user);
		int at = receivers.length();
		for (int i = 0; i < receivers.length(); i++) {
			if (receivers.getJSONObject(i).getLong("id") == receiver.getLong("id")) {
				at = i;
			} else if (receiver.getBoolean("isDefault")) {
				receivers.getJSONObject(i).put("isDefault", false);
			}
		}
		receivers.put(at, receiver);
	}

	/** Level 1 gives the provinces; Code the regions below that region. */
	static JSONObject cities(StubServer server, Map<String, String> query) throws Exception {
		JSONArray regions = server.data.getJSONArray("regions");
		JSONArray children = new JSONArray();
		if (query.containsKey("Code")) {
			JSONObject region = find(regions, Integer.parseInt(query.get("Code")));
			if (region == null) {
				return StubServer.reply(false, "地区不存在");
			}
			children = region.optJSONArray("children");
		} else {
			children = regions;
		}
		JSONArray cities = new JSONArray();
		for (int i = 0; children != null && i < children.length(); i++) {
			cities.put(new JSONObject().put("code", children.getJSONObject(i).getInt("code")).put("name", children.getJSONObject(i).getString("name")));
		}
		return StubServer.reply(true, "").put("cities", cities);
	}

	private static JSONObject region(JSONArray regions, int code) throws Exception {
		for (int i = 0; i < regions.length(); i++) {
			if (regions.getJSONObject(i).getInt("code") == code) {
				return regions.getJSONObject(i);
			}
		}
		throw new IllegalArgumentException("no region " + code);
	}

	private static JSONObject find(JSONArray regions, int code) throws Exception {
		for (int i = 0; regions != null && i < regions.length(); i++) {
			JSONObject region = regions.getJSONObject(i);
			JSONObject found = region.getInt("code") == code ? region : find(region.optJSONArray("children"), code);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The user's coupons, paged by CurrentPage and PageSize; the first page brings the offers. */
	static JSONObject coupons(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray coupons = of(server, "coupons", user);
		if (!query.containsKey("CurrentPage")) {
			return StubServer.reply(true, "").put("coupons", coupons);
		}
		int page = Integer.parseInt(query.get("CurrentPage"));
		int size = Integer.parseInt(query.get("PageSize"));
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(page * size, coupons.length()); i++) {
			items.put(coupons.get(i));
		}
		JSONObject reply = StubServer.reply(true, "").put("coupons", items)
				.put("pageInfo", new JSONObject().put("currentPage", page).put("totalPages", Math.max(1, (coupons.length() + size - 1) / size)));
		return page == 1 ? reply.put("extraCoupons", of(server, "couponOffers", user)) : reply;
	}

	/** A code that the data knows, and that the user has not drawn yet, gives its coupon. */
	static JSONObject draw(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject codes = server.data.getJSONObject("couponCodes");
		String key = query.get("key");
		if (!codes.has(key)) {
			return StubServer.reply(false, "券码无效");
		}
		JSONArray drawn = of(server, "drawnCouponCodes", user);
		for (int i = 0; i < drawn.length(); i++) {
			if (drawn.getString(i).equals(key)) {
				return StubServer.reply(false, "该券码已领取");
			}
		}
		drawn.put(key);
		of(server, "coupons", user).put(new JSONObject(codes.getJSONObject(key).toString()));
		return StubServer.reply(true, "领取成功").put("couponCode", key);
	}

	/** Takes (accept) or refuses an offer of the user. */
	static JSONObject answerOffer(StubServer server, JSONObject user, Map<String, String> query, boolean accept) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray offers = of(server, "couponOffers", user);
		for (int i = 0; i < offers.length(); i++) {
			JSONObject offer = offers.getJSONObject(i);
			if (String.valueOf(offer.getInt("id")).equals(query.get("logId"))) {
				offers.remove(i);
				if (accept) {
					of(server, "coupons", user).put(new JSONObject(offer.toString()).put("id", 0));
				}
				return StubServer.reply(true, "");
			}
		}
		return StubServer.reply(false, "优惠券不存在");
	}
}
