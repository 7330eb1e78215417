/*
 * Part of the server stand-in (see StubServer): the user's cart, the freight of each seller's part
 * to a receiver's city, the orders made from the cart, and their payment. Payment is billing: the
 * stand-in hands out payment orders but never marks an order paid.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class Cart {

	/** The user's list under the given key of the data, kept by user name. */
	static JSONArray of(StubServer server, String key, JSONObject user) throws Exception {
		JSONObject lists = server.data.getJSONObject(key);
		if (!lists.has(user.getString("name"))) {
			lists.put(user.getString("name"), new JSONArray());
		}
		return lists.getJSONArray(user.getString("name"));
	}

	/** The cart, with the user's default receiver and a fresh identity for the order. */
	static JSONObject cart(StubServer server, JSONObject user) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject reply = StubServer.reply(true, "").put("cartId", "cart-" + user.getString("name")).put("groups", of(server, "carts", user));
		JSONArray receivers = of(server, "receivers", user);
		for (int i = 0; i < receivers.length(); i++) {
			if (receivers.getJSONObject(i).getBoolean("isDefault")) {
				reply.put("receiver", receivers.getJSONObject(i));
			}
		}
		long identity = server.data.getLong("nextOrderId");
		return reply.put("hasReceiver", receivers.length() > 0).put("orderIdentity", "order-" + identity);
	}

	/** The freight of each seller's part: its fee for the city, else its default fee. */
	static JSONObject freight(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray groups = of(server, "carts", user);
		JSONArray items = new JSONArray();
		for (int i = 0; i < groups.length(); i++) {
			JSONObject group = groups.getJSONObject(i);
			items.put(new JSONObject().put("groupId", group.getInt("id")).put("yunfei", new JSONObject().put("code", 1).put("message", "运费")
					.put("fee", new JSONObject().put("amount", String.format("%.2f", fee(group, query.get("cityId")))))));
		}
		return StubServer.reply(true, "").put("items", items);
	}

	private static double fee(JSONObject group, String city) throws Exception {
		JSONObject freight = group.getJSONObject("freight");
		return freight.has(city) ? freight.getDouble(city) : freight.getDouble("default");
	}

	/** Makes one order a seller from the cart, with its remark, coupon and freight, and empties the cart. */
	static JSONObject submit(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray groups = of(server, "carts", user);
		if (groups.length() == 0) {
			return StubServer.reply(false, "购物车是空的");
		}
		JSONObject receiver = null;
		JSONArray receivers = of(server, "receivers", user);
		for (int i = 0; i < receivers.length(); i++) {
			if (String.valueOf(receivers.getJSONObject(i).getLong("id")).equals(query.get("ReceiverId"))) {
				receiver = receivers.getJSONObject(i);
			}
		}
		if (receiver == null) {
			return StubServer.reply(false, "请填写收货地址！");
		}
		JSONArray orders = of(server, "orders", user);
		StringBuilder tradeIds = new StringBuilder();
		double toPay = 0;
		for (int i = 0; i < groups.length(); i++) {
			JSONObject group = groups.getJSONObject(i);
			double goods = 0;
			for (int j = 0; j < group.getJSONArray("items").length(); j++) {
				JSONObject item = group.getJSONArray("items").getJSONObject(j);
				goods += item.getDouble("price") * item.getInt("count");
			}
			double discount = 0;
			String option = query.get("counponId_" + group.getInt("id"));
			for (int j = 0; option != null && j < group.getJSONArray("options").length(); j++) {
				JSONObject coupon = group.getJSONArray("options").getJSONObject(j);
				if (String.valueOf(coupon.getInt("id")).equals(option) && goods >= coupon.optDouble("threshold", 0)) {
					discount = coupon.getDouble("discount");
				}
			}
			double freight = fee(group, String.valueOf(receiver.getInt("city")));
			double total = Math.max(0, goods - discount + freight);
			long id = server.data.getLong("nextOrderId");
			server.data.put("nextOrderId", id + 1);
			orders.put(new JSONObject().put("id", id).put("sellerId", group.getInt("id")).put("seller", group.getString("name"))
					.put("items", group.getJSONArray("items")).put("comment", query.getOrDefault("sellerComment_" + group.getInt("id"), ""))
					.put("discount", discount).put("freight", freight).put("total", total).put("receiverId", receiver.getLong("id"))
					.put("state", total > 0 ? "unpaid" : "paid"));
			tradeIds.append(tradeIds.length() == 0 ? "" : ",").append(id);
			toPay += total;
		}
		server.data.getJSONObject("carts").put(user.getString("name"), new JSONArray());
		return StubServer.reply(true, "").put("needPay", toPay > 0).put("tradeIds", tradeIds.toString()).put("payTypes", server.data.getJSONArray("payTypes"));
	}

	/** A payment order for the user's unpaid orders: a page to pay on (types 3, 4) or the signed order text. */
	static JSONObject pay(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		double total = 0;
		for (String id : query.get("TIDs").split(",")) {
			JSONObject order = order(server, user, id);
			if (order == null || !order.getString("state").equals("unpaid")) {
				return StubServer.reply(false, "订单不存在或已支付");
			}
			total += order.getDouble("total");
		}
		String key = "key-" + query.get("TIDs").replace(',', '-');
		String payType = query.get("PayType");
		String info = payType.equals("3") || payType.equals("4") ? host + "/pages/pay.html?TIDs=" + query.get("TIDs")
				: payType.equals("5") ? "ums|" + query.get("TID") + "|" + key : "out_trade_no=" + query.get("TIDs") + "&total_fee=" + String.format("%.2f", total) + "&sign=" + key;
		return StubServer.reply(true, "").put("payInfo", info).put("signKey", key);
	}

	/** Whether all the given orders are paid. */
	static JSONObject payCheck(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		boolean paid = true;
		for (String id : query.get("TIDs").split(",")) {
			JSONObject order = order(server, user, id);
			paid &= order != null && order.getString("state").equals("paid");
		}
		return StubServer.reply(true, "").put("paid", paid);
	}

	private static JSONObject order(StubServer server, JSONObject user, String id) throws Exception {
		JSONArray orders = of(server, "orders", user);
		for (int i = 0; i < orders.length(); i++) {
			if (String.valueOf(orders.getJSONObject(i).getLong("id")).equals(id)) {
				return orders.getJSONObject(i);
			}
		}
		return null;
	}

	/** A payment order for a content action of the data's priced actions. */
	static JSONObject payAction(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		JSONObject prices = server.data.getJSONObject("actionPrices");
		if (user == null || !prices.has(query.get("ActionID"))) {
			return StubServer.reply(false, user == null ? "请先登录" : "该内容无需付费");
		}
		String key = "key-action-" + query.get("ActionID");
		return StubServer.reply(true, "").put("signKey", key)
				.put("payInfo", "out_trade_no=action-" + query.get("ActionID") + "&total_fee=" + prices.getString(query.get("ActionID")) + "&sign=" + key);
	}
}
