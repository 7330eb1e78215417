/*
 * Part of the server stand-in (see StubServer): the new-content check that the background
 * notifications poll. It answers from the data's "contents" what is newer than the id sent.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class Notifications {

	/** /content/NewCheck: ZID (0 for all), LastID; the newest content newer than LastID, and how many are. */
	static JSONObject newCheck(StubServer server, Map<String, String> query) throws Exception {
		long last = Long.parseLong(query.getOrDefault("LastID", "0"));
		String zid = query.getOrDefault("ZID", "0");
		JSONArray contents = server.data.getJSONArray("contents");
		JSONObject newest = null;
		int count = 0;
		for (int i = 0; i < contents.length(); i++) {
			JSONObject content = contents.getJSONObject(i);
			if (content.getLong("id") > last && (zid.equals("0") || zid.equals(content.getString("zid")))) {
				count++;
				if (newest == null || content.getLong("id") > newest.getLong("id")) {
					newest = content;
				}
			}
		}
		JSONObject reply = StubServer.reply(true, "").put("newCount", count);
		if (newest == null) {
			return reply.put("lastId", String.valueOf(last)).put("content", "");
		}
		return reply.put("lastId", String.valueOf(newest.getLong("id"))).put("content", newest.getString("title"))
				.put("zhuiType", newest.getInt("zhuiType")).put("zhuiId", newest.getInt("zhuiId"));
	}
}
