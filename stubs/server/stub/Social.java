/*
 * Part of the server stand-in (see StubServer): the social and personal pages. Messages between
 * users (the data's "messages"), the friends' activity ("dynamics" of the users a profile names as
 * friends), users' home pages ("profiles", their "homePosts" and products) with following, the
 * account screen ("userMenu" with the user's profile) and the numbers of the user's orders in each
 * state.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class Social {

	/** A copy of node with the host of the request in its addresses. */
	private static JSONObject hosted(JSONObject node, String host) throws Exception {
		return new JSONObject(node.toString().replace("{host}", host));
	}

	/** The profile of a user name, or null. */
	private static JSONObject profile(StubServer server, String name, String host) throws Exception {
		JSONObject profiles = server.data.getJSONObject("profiles");
		return profiles.has(name) ? hosted(profiles.getJSONObject(name), host) : null;
	}

	private static String nick(StubServer server, String name, String host) throws Exception {
		JSONObject profile = profile(server, name, host);
		return profile == null ? name : profile.getString("nick");
	}

	private static String avatar(StubServer server, String name, String host) throws Exception {
		JSONObject profile = profile(server, name, host);
		return profile == null ? "" : profile.getString("avatarUrl");
	}

	private static boolean contains(JSONArray array, String value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			if (array.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	private static int number(Map<String, String> query, String key, int otherwise) {
		try {
			return Integer.parseInt(query.get(key));
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** Page "Page" (from 1) of PageSize items of list, with its paging. */
	private static JSONObject page(List<JSONObject> list, Map<String, String> query) throws Exception {
		int size = Math.max(1, number(query, "PageSize", 20));
		int page = Math.max(1, number(query, "Page", 1));
		int pageCount = Math.max(1, (list.size() + size - 1) / size);
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
			items.put(list.get(i));
		}
		return StubServer.reply(true, "").put("items", items)
				.put("paging", new JSONObject().put("page", page).put("pageIndex", page).put("pageCount", pageCount));
	}

	/** The user's threads, the latest first: the other user, the unread count and the last message. */
	static JSONObject lastMessages(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		String me = user.getString("name");
		JSONArray messages = server.data.getJSONArray("messages");
		List<String> others = new ArrayList<>();
		List<JSONObject> threads = new ArrayList<>();
		for (int i = messages.length() - 1; i >= 0; i--) {
			JSONObject message = messages.getJSONObject(i);
			String other = me.equals(message.getString("from")) ? message.getString("to") : me.equals(message.getString("to")) ? message.getString("from") : null;
			if (other == null || others.contains(other)) {
				continue;
			}
			others.add(other);
			int unread = 0;
			for (int j = 0; j < messages.length(); j++) {
				JSONObject m = messages.getJSONObject(j);
				if (m.getString("from").equals(other) && m.getString("to").equals(me) && !m.getBoolean("read")) {
					unread++;
				}
			}
			threads.add(new JSONObject().put("id", i + 1).put("uid", other).put("title", nick(server, other, host)).put("unreadCount", unread)
					.put("text", message.getString("text")).put("date", message.optString("time")).put("iconUrl", avatar(server, other, host)));
		}
		return page(threads, query);
	}

	/** The conversation with toUID, newest first; the messages sent to the user in the page are read. */
	static JSONObject history(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		String me = user.getString("name");
		String other = query.getOrDefault("toUID", "");
		JSONArray messages = server.data.getJSONArray("messages");
		List<JSONObject> list = new ArrayList<>();
		List<JSONObject> stored = new ArrayList<>();
		for (int i = messages.length() - 1; i >= 0; i--) {
			JSONObject message = messages.getJSONObject(i);
			if ((message.getString("from").equals(me) && message.getString("to").equals(other))
					|| (message.getString("from").equals(other) && message.getString("to").equals(me))) {
				list.add(item(server, message, i + 1, me, host));
				stored.add(message);
			}
		}
		JSONObject reply = page(list, query);
		int size = Math.max(1, number(query, "PageSize", 20));
		int page = Math.max(1, number(query, "Page", 1));
		for (int i = (page - 1) * size; i < Math.min(stored.size(), page * size); i++) {
			if (stored.get(i).getString("to").equals(me)) {
				stored.get(i).put("read", true);
			}
		}
		return reply.put("images", hosted(new JSONObject().put("images", server.data.getJSONArray("messageImages")), host).getJSONArray("images"));
	}

	private static JSONObject item(StubServer server, JSONObject message, int id, String me, String host) throws Exception {
		return new JSONObject().put("id", id).put("uid", message.getString("from")).put("avatarUrl", avatar(server, message.getString("from"), host))
				.put("isSelf", message.getString("from").equals(me)).put("time", message.optString("time")).put("content", message.getString("text"))
				.put("imageId", message.optInt("imageId"));
	}

	/** Stores the message Msg from the user to toUID and answers it as stored. */
	static JSONObject send(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		String text = query.getOrDefault("Msg", "");
		if (text.trim().length() == 0) {
			return StubServer.reply(false, "请输入消息内容");
		}
		if (!query.containsKey("toUID") || (profile(server, query.get("toUID"), host) == null)) {
			return StubServer.reply(false, "用户不存在");
		}
		JSONArray messages = server.data.getJSONArray("messages");
		JSONObject message = new JSONObject().put("from", user.getString("name")).put("to", query.get("toUID")).put("text", text).put("read", false)
				.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		messages.put(message);
		return StubServer.reply(true, "").put("item", item(server, message, messages.length(), user.getString("name"), host));
	}

	/** The activity of the user's friends, the latest first. */
	static JSONObject dynamics(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject me = profile(server, user.getString("name"), host);
		JSONArray friends = me == null ? new JSONArray() : me.getJSONArray("friends");
		JSONArray dynamics = hosted(new JSONObject().put("dynamics", server.data.getJSONArray("dynamics")), host).getJSONArray("dynamics");
		List<JSONObject> list = new ArrayList<>();
		for (int i = dynamics.length() - 1; i >= 0; i--) {
			JSONObject dynamic = dynamics.getJSONObject(i);
			if (contains(friends, dynamic.getString("author"))) {
				list.add(new JSONObject(dynamic.toString()).put("name", nick(server, dynamic.getString("author"), host))
						.put("avatarUrl", avatar(server, dynamic.getString("author"), host)));
			}
		}
		return page(list, query);
	}

	/** The home page of hpUid, else of the user: the user, following it, its list and products. */
	static JSONObject homePage(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		String uid = query.containsKey("hpUid") ? query.get("hpUid") : user == null ? null : user.getString("name");
		if (uid == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject profile = profile(server, uid, host);
		if (profile == null) {
			return StubServer.reply(false, "用户不存在");
		}
		JSONArray fans = profile.getJSONArray("fans");
		JSONObject userInfo = new JSONObject().put("uid", uid).put("name", profile.getString("nick")).put("avatarUrl", profile.getString("avatarUrl"))
				.put("detail", profile.getString("detail")).put("count", fans.length())
				.put("done", user != null && contains(fans, user.getString("name")))
				.put("action", new JSONObject().put("url", host + "/weshop/user/WsFollow.json?hpUid=" + uid));
		return StubServer.reply(true, "").put("userInfo", userInfo)
				.put("listAction", new JSONObject().put("url", host + "/weshop/user/WsHomeList.json?hpUid=" + uid))
				.put("products", profile.optJSONArray("products") == null ? new JSONArray() : profile.getJSONArray("products"));
	}

	/** A page of the posts of hpUid; kid keeps those of that list. */
	static JSONObject homeList(StubServer server, Map<String, String> query, String host) throws Exception {
		String uid = query.getOrDefault("hpUid", "");
		JSONObject profile = profile(server, uid, host);
		if (profile == null) {
			return StubServer.reply(false, "用户不存在");
		}
		JSONObject posts = server.data.getJSONObject("homePosts");
		JSONArray all = posts.has(uid) ? hosted(new JSONObject().put("posts", posts.getJSONArray(uid)), host).getJSONArray("posts") : new JSONArray();
		List<JSONObject> list = new ArrayList<>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject post = all.getJSONObject(i);
			if (!query.containsKey("kid") || String.valueOf(post.optInt("kid")).equals(query.get("kid"))) {
				list.add(post.put("header", new JSONObject().put("name", profile.getString("nick")).put("avatarUrl", profile.getString("avatarUrl"))));
			}
		}
		return page(list, query);
	}

	/** The user follows hpUid. */
	static JSONObject follow(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject profiles = server.data.getJSONObject("profiles");
		String uid = query.getOrDefault("hpUid", "");
		if (!profiles.has(uid)) {
			return StubServer.reply(false, "用户不存在");
		}
		JSONArray fans = profiles.getJSONObject(uid).getJSONArray("fans");
		if (contains(fans, user.getString("name"))) {
			return StubServer.reply(false, "已经关注过了");
		}
		fans.put(user.getString("name"));
		return StubServer.reply(true, "关注成功").put("detail", profiles.getJSONObject(uid).getString("detail"));
	}

	/** The account screen's data: the user and the shortcuts of the data's "userMenu". */
	static JSONObject userInfo(StubServer server, JSONObject user, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject data = hosted(server.data.getJSONObject("userMenu"), host);
		String name = user.getString("name");
		data.put("userInfo", new JSONObject().put("uid", name).put("name", nick(server, name, host)).put("avatarUrl", avatar(server, name, host)));
		return StubServer.reply(true, "").put("userInfoData", data);
	}

	/** The numbers of the user's orders waiting for payment, shipping, receiving, review, and refunds. */
	static JSONObject orderNumbers(StubServer server, JSONObject user) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray orders = Cart.of(server, "orders", user);
		String[] states = { "unpaid", "paid", "shipped", "received", "refund" };
		String[] keys = { "pendingPayment", "pendingShip", "pendingReceive", "pendingReview", "refund" };
		JSONObject reply = StubServer.reply(true, "");
		for (int k = 0; k < states.length; k++) {
			int count = 0;
			for (int i = 0; i < orders.length(); i++) {
				if (states[k].equals(orders.getJSONObject(i).optString("state"))) {
					count++;
				}
			}
			reply.put(keys[k], count);
		}
		return reply;
	}
}
