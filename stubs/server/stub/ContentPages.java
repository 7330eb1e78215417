/*
 * Part of the server stand-in (see StubServer): the articles, shown as the reader's settings ask,
 * and the groups of actions that links in pages name.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class ContentPages {

	/**
	 * Page "Page" of the article of "ActionID": night mode colours, the font size, images or none,
	 * and the optimised layout (a padded, spaced column) unless NoOptimize is 1. Pages link to
	 * their neighbours as "page:<n>".
	 */
	static JSONObject contentShow(StubServer server, Map<String, String> query) throws Exception {
		JSONObject article = server.data.getJSONObject("articles").optJSONObject(String.valueOf(query.get("ActionID")));
		if (article == null) {
			return StubServer.reply(false, "文章不存在");
		}
		JSONArray pages = article.getJSONArray("pages");
		int page = Integer.parseInt(query.getOrDefault("Page", "1"));
		if (page < 1 || page > pages.length()) {
			return StubServer.reply(false, "没有第" + page + "页");
		}
		String body = pages.getString(page - 1);
		if ("0".equals(query.get("ShowImg"))) {
			body = body.replaceAll("<img[^>]*>", "");
		}
		if (page > 1) {
			body += "<a href=\"page:" + (page - 1) + "\">上一页</a> ";
		}
		if (page < pages.length()) {
			body += "<a href=\"page:" + (page + 1) + "\">下一页</a>";
		}
		String size = "large".equals(query.get("FontSize")) ? "20px" : "medium".equals(query.get("FontSize")) ? "17px" : "14px";
		String colours = "1".equals(query.get("NightMode")) ? "background:#1a1a1a;color:#b0b0b0;" : "background:#ffffff;color:#333333;";
		String layout = "1".equals(query.get("NoOptimize")) ? "" : "padding:8px;line-height:1.6;";
		String html = "<html><body style=\"" + colours + "font-size:" + size + ";" + layout + "\"><h3>" + article.getString("title") + "</h3>" + body + "</body></html>";
		JSONObject reply = StubServer.reply(true, "");
		reply.put("title", article.getString("title"));
		reply.put("html", html);
		reply.put("page", page);
		reply.put("pageCount", pages.length());
		reply.put("orgUrl", article.optString("orgUrl"));
		return reply;
	}

	/** The group of actions of "GroupID". */
	static JSONObject actionItems(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject group = server.data.getJSONObject("actionGroups").optJSONObject(String.valueOf(query.get("GroupID")));
		if (group == null) {
			return StubServer.reply(false, "没有这组操作");
		}
		JSONObject reply = StubServer.reply(true, "");
		reply.put("title", group.getString("title"));
		reply.put("items", new JSONArray(group.getJSONArray("items").toString().replace("{host}", host)));
		return reply;
	}
}
