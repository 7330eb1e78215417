/*
 * Stand-in for the module-page part of the app's server (see StubServer): the module pages of the
 * home, the search over their entries, and the groups of actions that their HTML links to. It
 * answers from the "modules" key of the data file.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class ModulePages {

	/** The module ModuleID; a module that needs a login fails, with its actions, for a guest. */
	static JSONObject page(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		JSONObject module = server.data.getJSONObject("modules").optJSONObject(String.valueOf(query.get("ModuleID")));
		if (module == null) {
			return StubServer.reply(false, "模块不存在");
		}
		JSONObject page = new JSONObject(module.toString().replace("{host}", host));
		if (page.optBoolean("loginRequired") && user == null) {
			JSONObject status = StubServer.status(false, "请先登录");
			status.put("actions", page.getJSONArray("loginActions"));
			return new JSONObject().put("StatusInfo", status);
		}
		page.remove("loginActions");
		return page.put("StatusInfo", StubServer.status(true, ""));
	}

	/** An HTML page listing the entries of module ModuleID whose title holds word. */
	static String search(StubServer server, Map<String, String> query) throws Exception {
		JSONObject module = server.data.getJSONObject("modules").optJSONObject(String.valueOf(query.get("ModuleID")));
		String word = query.containsKey("word") ? query.get("word") : "";
		StringBuilder html = new StringBuilder("<html><body><ul>");
		JSONArray sections = module == null ? new JSONArray() : module.optJSONArray("sections");
		for (int i = 0; sections != null && i < sections.length(); i++) {
			JSONArray items = sections.getJSONObject(i).optJSONArray("items");
			for (int j = 0; items != null && j < items.length(); j++) {
				String title = items.getJSONObject(j).optString("title");
				if (title.length() > 0 && title.contains(word)) {
					html.append("<li>").append(title).append("</li>");
				}
			}
		}
		return html.append("</ul></body></html>").toString();
	}
}
