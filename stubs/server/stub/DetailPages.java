/*
 * Stand-in for the server's detail replies of area 4 (part two): a person's detail, a product's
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
}
