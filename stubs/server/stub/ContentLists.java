/*
 * Stand-in for the server's content lists, item favourites and shake, part of the server
 * stand-in (StubServer): lists paged from the data file, the user's stored item favourites and a
 * random shake item.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.Random;

final class ContentLists {
	private static final Random RANDOM = new Random();

	/** /content/List: page CurrentPage (size PageSize, 20 by default) of the list named list. */
	static JSONObject list(StubServer server, Map<String, String> query, String host) throws Exception {
		JSONObject lists = server.data.getJSONObject("contentLists");
		if (!lists.has(String.valueOf(query.get("list")))) {
			return StubServer.reply(false, "没有这个列表");
		}
		return page(new JSONArray(lists.getJSONArray(query.get("list")).toString().replace("{host}", host)), query);
	}

	/** A page of items, with the paging under the names that the lists read. */
	static JSONObject page(JSONArray all, Map<String, String> query) throws Exception {
		int size = Integer.parseInt(query.getOrDefault("PageSize", "20"));
		int index = Math.max(1, Integer.parseInt(query.getOrDefault("CurrentPage", "1")));
		int count = Math.max(1, (all.length() + size - 1) / size);
		JSONArray items = new JSONArray();
		for (int i = (index - 1) * size; i < Math.min(all.length(), index * size); i++) {
			items.put(all.get(i));
		}
		JSONObject paging = new JSONObject().put("pageIndex", index).put("pageCount", count)
				.put("currentPage", index).put("totalPages", count).put("totalCount", all.length());
		return StubServer.reply(true, "").put("items", items).put("paging", paging);
	}

	/**
	 * /content/FullList: page CurrentPage of the list named list, or of the sub-items of its row
	 * TargetID; its rows under the key they are stored under (listItems or contentItems).
	 */
	static JSONObject fullList(StubServer server, Map<String, String> query, String host) throws Exception {
		String name = query.get("list") + (query.getOrDefault("TargetID", "").length() > 0 ? "/" + query.get("TargetID") : "");
		JSONObject lists = server.data.getJSONObject("fullLists");
		if (!lists.has(name)) {
			return StubServer.reply(false, "没有这个列表");
		}
		JSONObject list = lists.getJSONObject(name);
		String key = list.keys().next();
		JSONObject page = page(new JSONArray(list.getJSONArray(key).toString().replace("{host}", host)), query);
		return page.put(key, page.remove("items"));
	}

	/**
	 * /content/Grid: page CurrentPage of the grid named grid, or of the sub-items of its cell
	 * TargetID, with its title and the categories of the grid.
	 */
	static JSONObject grid(StubServer server, Map<String, String> query, String host) throws Exception {
		return collection(server.data.getJSONObject("grids"), query.get("grid"), query, host);
	}

	/** /content/ImgTxt: as /content/Grid, for the image-and-text grid named grid (sub-items by Target), with its ad. */
	static JSONObject imageTextGrid(StubServer server, Map<String, String> query, String host) throws Exception {
		return collection(server.data.getJSONObject("imageTextGrids"), query.get("grid"), query, host);
	}

	/** /content/Gallery: as /content/Grid, for the gallery named gallery, with its notice. */
	static JSONObject gallery(StubServer server, Map<String, String> query, String host) throws Exception {
		return collection(server.data.getJSONObject("galleries"), query.get("gallery"), query, host);
	}

	private static JSONObject collection(JSONObject all, String name, Map<String, String> query, String host) throws Exception {
		String target = query.getOrDefault("TargetID", query.getOrDefault("Target", ""));
		String key = name + (target.length() > 0 ? "/" + target : "");
		if (!all.has(key)) {
			return StubServer.reply(false, "没有这个列表");
		}
		JSONObject one = new JSONObject(all.getJSONObject(key).toString().replace("{host}", host));
		String rows = one.has("listItems") ? "listItems" : "contentItems";
		JSONObject page = page(one.getJSONArray(rows), query);
		return page.put(rows, page.remove("items")).put("title", one.getString("title")).put("notice", one.optString("notice"))
				.put("categories", all.getJSONObject(name).optJSONArray("categories")).putOpt("ad", one.optJSONObject("ad"));
	}

	/** /weshop/item/WsItemFavList: the user's item favourites, paged. */
	static JSONObject favoriteList(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray all = server.data.getJSONArray("itemFavorites");
		JSONArray mine = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString("user").equals(user.getString("name"))) {
				mine.put(new JSONObject(all.getJSONObject(i).toString().replace("{host}", host)));
			}
		}
		return page(mine, query);
	}

	/**
	 * /weshop/item/WsUserFavDel: removes item ItemId of group gid from the user's favourites, or the
	 * user from the favourites of the shop's item ItemId.
	 */
	static JSONObject favoriteRemove(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray all = server.data.getJSONArray("itemFavorites");
		for (int i = 0; i < all.length(); i++) {
			JSONObject favorite = all.getJSONObject(i);
			if (favorite.getString("user").equals(user.getString("name")) && favorite.getString("id").equals(query.get("ItemId"))
					&& favorite.optString("groupId").equals(query.getOrDefault("gid", ""))) {
				all.remove(i);
				return StubServer.reply(true, "已取消收藏").put("item", favorite);
			}
		}
		if (ShopBrowse.item(server, query.get("ItemId")) != null) {
			return ShopBrowse.favorite(server, user, query, host, false);
		}
		return StubServer.reply(false, "该商品不在收藏中");
	}

	/** /content/Shake: one item picked at random. */
	static JSONObject shake(StubServer server, String host) throws Exception {
		JSONArray items = server.data.getJSONArray("shakeItems");
		if (items.length() == 0) {
			return StubServer.reply(false, "暂无内容");
		}
		JSONObject item = new JSONObject(items.getJSONObject(RANDOM.nextInt(items.length())).toString().replace("{host}", host));
		return StubServer.reply(true, "").put("items", new JSONArray().put(item));
	}
}
