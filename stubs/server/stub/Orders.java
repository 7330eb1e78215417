/*
 * Part of the server stand-in (see StubServer): the user's orders after purchase (made by
 * Cart.submit), listed by state and paged, in full, their parcels' steps, disputes, receipt,
 * evaluations and the photos uploaded for them.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

final class Orders {
	/** FilterType, the app's codes: 0 all, 3 to pay, 4 to ship, 5 to receive, 6 to review, 8 refund (the states wsordernumber counts). */
	private static final String[] FILTERS = { "", null, null, "unpaid", "paid", "shipped", "received", null, "refund" };
	private static final String[] STATES = { "unpaid", "待付款", "paid", "待发货", "shipped", "已发货", "received", "已收货", "evaluated", "已评价", "argued", "维权中", "refund", "退款中" };

	/** One page of the user's orders in the state that FilterType names, newest first. */
	static JSONObject list(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		int filter = Integer.parseInt(query.getOrDefault("FilterType", "0"));
		if (filter < 0 || filter >= FILTERS.length || FILTERS[filter] == null) {
			return StubServer.reply(false, "未知的订单类型");
		}
		JSONArray orders = Cart.of(server, "orders", user);
		JSONArray matching = new JSONArray();
		for (int i = orders.length() - 1; i >= 0; i--) {
			if (filter == 0 || orders.getJSONObject(i).getString("state").equals(FILTERS[filter])) {
				matching.put(orders.getJSONObject(i));
			}
		}
		int size = Integer.parseInt(query.getOrDefault("PageSize", "20"));
		int page = Integer.parseInt(query.getOrDefault("PageIndex", "1"));
		JSONArray rows = new JSONArray();
		for (int i = (page - 1) * size; i < matching.length() && i < page * size; i++) {
			JSONObject order = matching.getJSONObject(i);
			rows.put(new JSONObject().put("id", order.getLong("id")).put("orderNo", String.valueOf(order.getLong("id"))).put("title", "订单号：" + order.getLong("id"))
					.put("shopName", order.getString("seller")).put("sellerId", order.getInt("sellerId")).put("state", label(order)).put("goods", goods(order, host, false))
					.put("actions", actions(order, host)).put("argueParams", "OID=" + order.getLong("id")));
		}
		return StubServer.reply(true, "").put("orders", rows).put("pageCount", Math.max(1, (matching.length() + size - 1) / size));
	}

	/** The order in full: its goods, then a row of its receiver and payment. */
	static JSONObject detail(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject order = order(server, user, query.get("OrderNo"));
		if (order == null) {
			return StubServer.reply(false, "订单不存在");
		}
		JSONObject receiver = new JSONObject();
		JSONArray receivers = Cart.of(server, "receivers", user);
		for (int i = 0; i < receivers.length(); i++) {
			if (receivers.getJSONObject(i).getLong("id") == order.getLong("receiverId")) {
				receiver.put("name", receivers.getJSONObject(i).getString("receiverName")).put("phone", receivers.getJSONObject(i).getString("mobileNumber"))
						.put("address", receivers.getJSONObject(i).getString("area"));
			}
		}
		JSONArray goods = goods(order, host, true).put(new JSONObject());
		String paid = order.getString("state").equals("unpaid") ? "未付款" : "在线支付";
		return StubServer.reply(true, "").put("goods", goods).put("actions", actions(order, host)).put("receiver", receiver)
				.put("payInfo", new JSONObject().put("method", paid).put("amount", String.format("¥%.2f", order.getDouble("total"))));
	}

	/** The steps of a parcel, the newest first, dated from today. */
	static JSONObject logistics(StubServer server, Map<String, String> query) throws Exception {
		JSONObject all = server.data.getJSONObject("logistics");
		if (!all.has(query.getOrDefault("ExpressNo", ""))) {
			return StubServer.reply(false, "查不到该包裹的物流信息");
		}
		JSONArray steps = all.getJSONArray(query.get("ExpressNo"));
		JSONArray items = new JSONArray();
		for (int i = 0; i < steps.length(); i++) {
			JSONObject step = steps.getJSONObject(i);
			items.put(new JSONObject().put("time", LocalDate.now().minusDays(step.getInt("daysAgo")) + " " + step.getString("at")).put("content", step.getString("content")));
		}
		return StubServer.reply(true, "").put("items", items);
	}

	/** Stores a dispute on a paid order; the order is then in dispute. */
	static JSONObject argue(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject order = order(server, user, query.get("OID"));
		if (order == null || order.getString("state").equals("unpaid") || order.getString("state").equals("argued")) {
			return StubServer.reply(false, "该订单不能申请维权");
		}
		if (query.getOrDefault("msg", "").trim().length() == 0) {
			return StubServer.reply(false, "请说明要维权的问题");
		}
		Cart.of(server, "argues", user).put(new JSONObject().put("orderId", order.getLong("id")).put("msg", query.get("msg")).put("state", order.getString("state")));
		order.put("state", "argued");
		return StubServer.reply(true, "维权申请已提交");
	}

	/** Takes a shipped order as received. */
	static JSONObject receive(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		JSONObject order = user == null ? null : order(server, user, query.get("OID"));
		if (order == null || !order.getString("state").equals("shipped")) {
			return StubServer.reply(false, "该订单不能确认收货");
		}
		order.put("state", "received");
		return StubServer.reply(true, "已确认收货");
	}

	/** Stores an uploaded photo (a multipart POST) and answers its id. */
	static JSONObject upload(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		String body = query.getOrDefault("@body", "");
		int start = body.indexOf("\r\n\r\n");
		int end = body.lastIndexOf("\r\n--");
		if (start < 0 || end <= start + 4) {
			return StubServer.reply(false, "没有收到图片");
		}
		long id = server.data.getLong("nextPictureId");
		server.data.put("nextPictureId", id + 1);
		int name = body.indexOf("filename=\"");
		Cart.of(server, "pictures", user).put(new JSONObject().put("id", id).put("file", body.substring(name + 10, body.indexOf('"', name + 10)))
				.put("size", body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1).length).put("picType", query.get("picType")));
		return StubServer.reply(true, "").put("picId", String.valueOf(id)).put("url", "/images/pic" + id + "_200x200.png");
	}

	/** Stores the evaluation of a received order's goods, with the user's uploaded photos. */
	static JSONObject evaluate(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject order = order(server, user, query.get("OID"));
		if (order == null || !order.getString("state").equals("received")) {
			return StubServer.reply(false, "该订单不能评价");
		}
		if (query.getOrDefault("content", "").trim().length() == 0) {
			return StubServer.reply(false, "请填写评价内容");
		}
		JSONArray pics = new JSONArray();
		JSONArray uploaded = Cart.of(server, "pictures", user);
		for (String pic : query.getOrDefault("pics", "").split(",")) {
			for (int i = 0; i < uploaded.length(); i++) {
				if (String.valueOf(uploaded.getJSONObject(i).getLong("id")).equals(pic)) {
					pics.put(uploaded.getJSONObject(i).getLong("id"));
				}
			}
		}
		Cart.of(server, "evaluations", user).put(new JSONObject().put("orderId", order.getLong("id")).put("itemId", query.getOrDefault("itemid", ""))
				.put("content", query.get("content")).put("pics", pics));
		order.put("state", "evaluated");
		return StubServer.reply(true, "评价成功");
	}

	private static JSONObject order(StubServer server, JSONObject user, String id) throws Exception {
		JSONArray orders = Cart.of(server, "orders", user);
		for (int i = 0; i < orders.length(); i++) {
			if (String.valueOf(orders.getJSONObject(i).getLong("id")).equals(id)) {
				return orders.getJSONObject(i);
			}
		}
		return null;
	}

	private static String label(JSONObject order) throws Exception {
		for (int i = 0; i < STATES.length; i += 2) {
			if (STATES[i].equals(order.getString("state"))) {
				return STATES[i + 1];
			}
		}
		return order.getString("state");
	}

	/** The order's goods; in the detail a received order's goods can each be evaluated or disputed. */
	private static JSONArray goods(JSONObject order, String host, boolean detail) throws Exception {
		JSONArray goods = new JSONArray();
		JSONArray items = order.getJSONArray("items");
		long id = order.getLong("id");
		for (int j = 0; j < items.length(); j++) {
			JSONObject item = items.getJSONObject(j);
			int itemId = item.optInt("itemId", j + 1);
			JSONObject row = new JSONObject().put("goodsId", String.valueOf(itemId)).put("itemId", String.valueOf(itemId)).put("orderId", String.valueOf(id))
					.put("name", item.getString("title")).put("spec", item.optString("spec")).put("price", String.format("%.2f", item.getDouble("price")))
					.put("quantity", item.getInt("count")).put("imageUrl", host + "/images/goods" + itemId + "_120x120.png");
			if (detail && order.getString("state").equals("received")) {
				row.put("actions", new JSONArray().put(action("评价", 200013, host + "/weshop/order/WsOrderEvaluate.json?OID=" + id + "&itemid=" + itemId, "").put("code", 244))
						.put(action("申请维权", 200014, "", "OID=" + id).put("code", 245)));
			}
			goods.put(row);
		}
		return goods;
	}

	/** What the user can do with the order in its state: the first is always to reach its seller. */
	private static JSONArray actions(JSONObject order, String host) throws Exception {
		long id = order.getLong("id");
		JSONArray actions = new JSONArray().put(action("联系卖家", 240, host + "/weshop/user/WsMsgList.json?from=order", ""));
		switch (order.getString("state")) {
		case "unpaid":
			return actions.put(action("付款", 10, host + "/pages/pay.html?TIDs=" + id, ""));
		case "paid":
			return actions.put(action("申请维权", 200014, "", "OID=" + id));
		case "shipped":
			return new JSONArray().put(action("查看物流", 200012, "", order.getJSONArray("parcels").join(",").replace("\"", "")))
					.put(action("确认收货", 10, host + "/weshop/order/WsOrderReceive.json?OID=" + id, "").put("confirm", true));
		case "received":
			return actions.put(action("评价", 200013, host + "/weshop/order/WsOrderEvaluate.json?from=order", ""));
		default:
			return actions;
		}
	}

	private static JSONObject action(String title, int type, String url, String param) throws Exception {
		return new JSONObject().put("title", title).put("type", type).put("url", url).put("actionParam", param).put("zid", "1").put("actionId", "0").put("sourceId", "0");
	}
}
