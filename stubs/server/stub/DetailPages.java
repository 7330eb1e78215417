/*
 * Stand-in for the server's detail replies: a person's detail, a product's
 * detail and a microblog post with its comments, looked up in the data by the request's ActionID.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class DetailPages {

	/** The entry of the named data list whose actionId is the request's ActionID, or null. */
	static JSONObject find(StubServer server, String list, Map<String, String> query) throws Exception {
		JSONArray entries = server.data.getJSONArray(list);
		for (int i = 0; i < entries.length(); i++) {
			if (entries.getJSONObject(i).getString("actionId").equals(query.get("ActionID"))) {
				return entries.getJSONObject(i);
			}
		}
		return null;
	}

	static JSONObject person(StubServer server, Map<String, String> query) throws Exception {
		JSONObject person = find(server, "persons", query);
		if (person == null) {
			return StubServer.reply(false, "没有这个人物");
		}
		return StubServer.reply(true, "").put("page", new JSONObject().put("content", person.getString("content")));
	}

	static JSONObject commodity(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject commodity = find(server, "commodities", query);
		if (commodity == null) {
			return StubServer.reply(false, "商品已下架");
		}
		JSONObject reply = StubServer.reply(true, "");
		return reply.put("data", new JSONObject().put("commodity", new JSONObject(commodity.toString().replace("{host}", host))));
	}

	static JSONObject microBlog(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject blog = find(server, "microblogs", query);
		if (blog == null) {
			return StubServer.reply(false, "微博已删除");
		}
		JSONObject reply = StubServer.reply(true, "").put("body", new JSONObject().put("html", blog.getString("html")));
		return reply.put("content", new JSONObject(blog.getJSONObject("content").toString().replace("{host}", host)));
	}

	/** A page (of two) of the comments of the post whose microBlog id is the request's UserID. */
	static JSONObject comments(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONArray blogs = server.data.getJSONArray("microblogs");
		for (int i = 0; i < blogs.length(); i++) {
			if (blogs.getJSONObject(i).getJSONObject("content").getJSONObject("microBlog").getString("id").equals(query.get("UserID"))) {
				JSONArray all = blogs.getJSONObject(i).getJSONArray("comments");
				int page = Integer.parseInt(query.get("Page"));
				JSONArray list = new JSONArray();
				for (int j = (page - 1) * 2; j < all.length() && j < page * 2; j++) {
					list.put(new JSONObject(all.get(j).toString().replace("{host}", host)));
				}
				JSONObject comments = new JSONObject().put("list", list).put("nextPage", page * 2 < all.length() ? String.valueOf(page + 1) : JSONObject.NULL);
				return StubServer.reply(true, "").put("comments", comments).put("page", page);
			}
		}
		return StubServer.reply(false, "微博已删除");
	}
}
