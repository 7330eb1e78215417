/*
 * Stand-in for the app's server (see StubServer): the shares. Each share is stored in
 * the data's "shares" and answered with the shared page.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class Sharing {

	/** /content/share2aiidnew: stores a share of types 1 to 4 and answers with its page. */
	static JSONObject share(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		int type = Integer.parseInt(query.getOrDefault("sharetype", "0"));
		if (type < 1 || type > 4) {
			return StubServer.reply(false, "不支持的分享方式");
		}
		if (query.getOrDefault("title", "").length() == 0) {
			return StubServer.reply(false, "分享的内容没有标题");
		}
		JSONArray shares = server.data.getJSONArray("shares");
		shares.put(new JSONObject().put("actionItem", query.get("ActionItem")).put("title", query.get("title")).put("sharetype", type)
				.put("imgurl", query.getOrDefault("imgurl", "")).put("description", query.getOrDefault("description", ""))
				.put("user", user == null ? "" : user.getString("name")));
		JSONObject page = new JSONObject().put("title", query.get("title")).put("type", 10)
				.put("url", host + "/share/" + shares.length() + ".html").put("iconUrl", query.getOrDefault("imgurl", ""))
				.put("actionId", query.get("ActionItem")).put("zid", "1").put("sourceId", "0");
		return StubServer.reply(true, "分享成功").put("title", query.get("title")).put("text", query.getOrDefault("description", ""))
				.put("action", page);
	}
}
