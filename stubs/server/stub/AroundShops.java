/*
 * Part of the stand-in for the app's server: the nearby shops.
 * Answers from the "aroundShops" key of the data file: the shops of a city found by keyword, page
 * by page; one shop's detail; a city's shops as map items.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class AroundShops {

	/** /weshop/shoploc/wsloclist: cityId (0: all), keyword in name or address, CurrentPage, PageSize. */
	static JSONObject list(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject around = server.data.getJSONObject("aroundShops");
		int cityId = number(query.get("cityId"), 0);
		String keyword = query.get("keyword") == null ? "" : query.get("keyword");
		int page = Math.max(1, number(query.get("CurrentPage"), 1));
		int size = Math.max(1, number(query.get("PageSize"), 10));
		JSONArray found = new JSONArray();
		JSONArray shops = around.getJSONArray("shops");
		for (int i = 0; i < shops.length(); i++) {
			JSONObject shop = shops.getJSONObject(i);
			if ((cityId == 0 || shop.getInt("cityId") == cityId)
					&& (shop.getString("name").contains(keyword) || shop.getString("address").contains(keyword))) {
				found.put(shop(shop, host));
			}
		}
		JSONArray onPage = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(found.length(), page * size); i++) {
			onPage.put(found.get(i));
		}
		JSONObject reply = StubServer.reply(true, "");
		reply.put("title", around.getString("title"));
		reply.put("pageInfo", new JSONObject().put("currentPage", page).put("totalPages", (found.length() + size - 1) / size));
		reply.put("shops", onPage);
		reply.put("cities", around.getJSONArray("cities"));
		return reply;
	}

	/** /weshop/shoploc/wslocdetails: the shop locId. */
	static JSONObject details(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject shop = find(server, number(query.get("locId"), -1));
		if (shop == null) {
			return StubServer.reply(false, "商家不存在");
		}
		return StubServer.reply(true, "").put("shopDetail", shop(shop, host));
	}

	/** /weshop/shoploc/wslocmap: the shops of city cityId as map items, each with its position. */
	static JSONObject map(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject around = server.data.getJSONObject("aroundShops");
		int cityId = number(query.get("cityId"), 0);
		JSONArray items = new JSONArray();
		JSONArray shops = around.getJSONArray("shops");
		for (int i = 0; i < shops.length(); i++) {
			JSONObject shop = shops.getJSONObject(i);
			if (shop.getInt("cityId") == cityId) {
				JSONObject position = new JSONObject().put("latitude", shop.getString("latitude")).put("longitude", shop.getString("longitude"));
				items.put(new JSONObject().put("title", shop.getString("name")).put("imageUrl", host + shop.getString("imageUrl"))
						.put("detail", new JSONObject().put("position", position).put("shop", shop(shop, host))));
			}
		}
		if (items.length() == 0) {
			return StubServer.reply(false, "该城市暂无商家");
		}
		JSONArray cities = around.getJSONArray("cities");
		String title = "";
		for (int i = 0; i < cities.length(); i++) {
			if (cities.getJSONObject(i).getInt("code") == cityId) {
				title = cities.getJSONObject(i).getString("name") + "的商家";
			}
		}
		return StubServer.reply(true, "").put("title", title).put("listItems", items);
	}

	private static JSONObject find(StubServer server, int id) throws Exception {
		JSONArray shops = server.data.getJSONObject("aroundShops").getJSONArray("shops");
		for (int i = 0; i < shops.length(); i++) {
			if (shops.getJSONObject(i).getInt("id") == id) {
				return shops.getJSONObject(i);
			}
		}
		return null;
	}

	/** The shop as the app reads it: image address on this host. */
	private static JSONObject shop(JSONObject shop, String host) throws Exception {
		JSONObject copy = new JSONObject(shop.toString());
		copy.put("imageUrl", host + shop.getString("imageUrl"));
		if (copy.optString("webUrl").startsWith("/")) {
			copy.put("webUrl", host + copy.getString("webUrl"));
		}
		return copy;
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text);
		} catch (Exception e) {
			return otherwise;
		}
	}
}
