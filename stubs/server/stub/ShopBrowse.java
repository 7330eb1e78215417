/*
 * Stand-in for the app's server, shop browse: the shop home, its search, an item's
 * details, favourites and comments, answered from the "shop" data of stubs/server/data.json and
 * changed in memory.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class ShopBrowse {

	/** /weshop/shop/wsindex: the shop's title, categories and first page of items. */
	static JSONObject index(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		JSONObject shop = shop(server, query.get("shopId"));
		if (shop == null) {
			return StubServer.reply(false, "店铺不存在");
		}
		JSONObject reply = page(items(server, shop, 0, "", ""), 1, 20, host);
		reply.put("title", shop.getString("title")).put("categories", shop.getJSONArray("categories"));
		return reply;
	}

	/** /weshop/shop/WsSearchItems: one page of the shop's items of a category, tag and keywords. */
	static JSONObject search(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		JSONObject shop = shop(server, query.get("shopId"));
		if (shop == null) {
			return StubServer.reply(false, "店铺不存在");
		}
		List<JSONObject> found = items(server, shop, Long.parseLong(query.getOrDefault("cid", "0")), query.getOrDefault("tag", ""), query.getOrDefault("keywords", ""));
		if (found.isEmpty()) {
			return StubServer.reply(false, "没有找到相关商品");
		}
		return page(found, number(query, "CurrentPage", 1), number(query, "PageSize", 20), host);
	}

	/** /weshop/item/WsItemDetails: the item, its shop, links, entries and latest comments. */
	static JSONObject details(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		JSONObject item = item(server, query.get("ItemId"));
		if (item == null) {
			return StubServer.reply(false, "商品不存在");
		}
		JSONObject shop = shop(server, String.valueOf(item.getLong("shopId")));
		long id = item.getLong("id");
		JSONArray favorites = item.getJSONArray("favorites");
		JSONArray users = new JSONArray();
		for (int i = 0; i < favorites.length() && i < 6; i++) {
			users.put(member(server, favorites.getString(i), host));
		}
		JSONObject info = new JSONObject().put("id", id).put("groupId", shop.getLong("id")).put("title", item.getString("title"))
				.put("description", item.getString("description")).put("pictures", pictures(item, host))
				.put("priceInfo", price(item)).put("favorited", user != null && contains(favorites, user.getString("name")))
				.put("favoriteCount", favorites.length()).put("favoriteUsers", users)
				.put("consultAction", new JSONObject().put("type", 240).put("title", "咨询卖家").put("url", "&toUID=" + shop.getLong("id")));
		JSONArray latest = new JSONArray();
		for (JSONObject comment : comments(server, id, 0, null)) {
			if (latest.length() < 3) {
				latest.put(comment(server, comment, user, host));
			}
		}
		JSONObject reply = StubServer.reply(true, "");
		reply.put("item", info).put("group", new JSONObject().put("id", shop.getLong("id")).put("title", shop.getString("title")).put("showImages", shop.getBoolean("showImages")));
		reply.put("images", pictures(item, host)).put("pictureList", pictures(item, host));
		reply.put("links", new JSONArray()
				.put(new JSONObject().put("title", "进入店铺").put("action", new JSONObject().put("type", 200001).put("title", shop.getString("title")).put("actionParam", "shopId=" + shop.getLong("id"))))
				.put(new JSONObject().put("title", "联系卖家").put("action", new JSONObject().put("type", 240).put("title", "联系卖家").put("url", "&toUID=" + shop.getLong("id")))));
		reply.put("entries", new JSONArray()
				.put(new JSONObject().put("title", "商品评价").put("content", commentsAction(item, shop)))
				.put(new JSONObject().put("title", "店铺首页").put("content", new JSONObject().put("type", 200001).put("title", shop.getString("title")).put("actionParam", "shopId=" + shop.getLong("id"))))
				.put(new JSONObject().put("title", "售后服务").put("content", new JSONObject().put("type", 10).put("title", "售后服务").put("url", host + "/pages/service.html"))));
		reply.put("commentSection", new JSONObject().put("comments", latest).put("moreAction", commentsAction(item, shop)));
		return reply;
	}

	/** /weshop/item/WsUserFavAdd and WsUserFavDel: the user's favourite of an item. */
	static JSONObject favorite(StubServer server, JSONObject user, Map<String, String> query, String host, boolean add) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject item = item(server, query.get("ItemId"));
		if (item == null) {
			return StubServer.reply(false, "商品不存在");
		}
		JSONArray favorites = item.getJSONArray("favorites");
		String name = user.getString("name");
		if (contains(favorites, name) == add) {
			return StubServer.reply(false, add ? "已经收藏过了" : "还没有收藏");
		}
		if (add) {
			JSONArray added = new JSONArray().put(name);
			for (int i = 0; i < favorites.length(); i++) {
				added.put(favorites.getString(i));
			}
			item.put("favorites", added);
		} else {
			favorites.remove(indexOf(favorites, name));
		}
		return StubServer.reply(true, add ? "收藏成功" : "已取消收藏").put("item", member(server, name, host));
	}

	/** /weshop/item/WsCommentAdd: stores the user's comment, or reply, on an item. */
	static JSONObject addComment(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject item = item(server, query.get("ItemId"));
		String content = query.getOrDefault("Content", "").trim();
		if (item == null) {
			return StubServer.reply(false, "商品不存在");
		}
		if (content.length() == 0) {
			return StubServer.reply(false, "请输入评论内容");
		}
		JSONArray comments = server.data.getJSONObject("shop").getJSONArray("comments");
		long id = 0;
		for (int i = 0; i < comments.length(); i++) {
			id = Math.max(id, comments.getJSONObject(i).getLong("commentId"));
		}
		JSONObject replied = comment(server, number(query, "ReplyId", 0));
		JSONObject comment = new JSONObject().put("commentId", id + 1).put("itemId", item.getLong("id")).put("gid", number(query, "gid", 0))
				.put("userName", user.getString("name")).put("content", content).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
				.put("parentId", replied == null ? 0 : replied.getLong("parentId") > 0 ? replied.getLong("parentId") : replied.getLong("commentId"))
				.put("approvers", new JSONArray()).put("likers", new JSONArray());
		comments.put(comment);
		JSONObject shown = comment(server, comment, user, host);
		return StubServer.reply(true, "评论成功").put("item", shown).put("comment", shown);
	}

	/** /weshop/item/WsCommentList and WsItemCommentList: one page of comments, newest first. */
	static JSONObject commentList(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		boolean self = "1".equals(query.get("self"));
		if (self && user == null) {
			return StubServer.reply(false, "请先登录");
		}
		List<JSONObject> found = comments(server, number(query, "ItemId", 0), number(query, "gid", 0), self ? user.getString("name") : null);
		int page = number(query, "CurrentPage", 1);
		int size = number(query, "PageSize", 20);
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
			items.put(comment(server, found.get(i), user, host));
		}
		JSONObject reply = StubServer.reply(true, "");
		reply.put("items", items).put("paging", new JSONObject().put("currentPage", page).put("totalCount", found.size()).put("totalPages", (found.size() + size - 1) / size));
		return reply;
	}

	/** /weshop/item/WsCommentApproval and WsCommentLike: the user approves, or likes, a comment once. */
	static JSONObject approve(StubServer server, JSONObject user, Map<String, String> query, String key) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONObject comment = comment(server, number(query, "commentId", 0));
		if (comment == null) {
			return StubServer.reply(false, "评论不存在");
		}
		if (contains(comment.getJSONArray(key), user.getString("name"))) {
			return StubServer.reply(false, "已经赞过了");
		}
		comment.getJSONArray(key).put(user.getString("name"));
		return StubServer.reply(true, "谢谢您的支持");
	}

	/** /weshop/item/WsCommentDel: the user deletes one of their own comments. */
	static JSONObject deleteComment(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		JSONArray comments = server.data.getJSONObject("shop").getJSONArray("comments");
		for (int i = 0; i < comments.length(); i++) {
			JSONObject comment = comments.getJSONObject(i);
			if (comment.getLong("commentId") == number(query, "commentId", 0)) {
				if (!comment.getString("userName").equals(user.getString("name"))) {
					return StubServer.reply(false, "只能删除自己的评论");
				}
				comments.remove(i);
				return StubServer.reply(true, "已删除");
			}
		}
		return StubServer.reply(false, "评论不存在");
	}

	private static JSONObject commentsAction(JSONObject item, JSONObject shop) throws Exception {
		return new JSONObject().put("type", 221).put("title", "商品评论").put("url", "&ItemId=" + item.getLong("id") + "&gid=" + shop.getLong("id"));
	}

	private static JSONObject page(List<JSONObject> found, int page, int size, String host) throws Exception {
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
			JSONObject item = found.get(i);
			items.put(new JSONObject().put("title", item.getString("title")).put("imageUrls", pictures(item, host)).put("price", price(item))
					.put("action", new JSONObject().put("type", 200006).put("title", item.getString("title")).put("actionParam", "ItemId=" + item.getLong("id"))));
		}
		JSONObject reply = StubServer.reply(true, "");
		reply.put("items", items).put("paging", new JSONObject().put("currentPage", page).put("pageCount", Math.max(1, (found.size() + size - 1) / size)));
		return reply;
	}

	/** The shop's items in the category (a group takes in its children), with the tag and keywords. */
	private static List<JSONObject> items(StubServer server, JSONObject shop, long categoryId, String tag, String keywords) throws Exception {
		List<Long> categories = new ArrayList<>();
		JSONArray groups = shop.getJSONArray("categories");
		for (int i = 0; i < groups.length(); i++) {
			JSONObject group = groups.getJSONObject(i);
			boolean whole = categoryId == 0 || group.getLong("id") == categoryId;
			if (whole) {
				categories.add(group.getLong("id"));
			}
			JSONArray children = group.getJSONArray("children");
			for (int j = 0; j < children.length(); j++) {
				if (whole || children.getJSONObject(j).getLong("id") == categoryId) {
					categories.add(children.getJSONObject(j).getLong("id"));
				}
			}
		}
		List<JSONObject> found = new ArrayList<>();
		JSONArray items = server.data.getJSONObject("shop").getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			if (item.getLong("shopId") == shop.getLong("id") && categories.contains(item.getLong("categoryId"))
					&& (tag.length() == 0 || contains(item.getJSONArray("tags"), tag)) && item.getString("title").contains(keywords)) {
				found.add(item);
			}
		}
		return found;
	}

	/** The comments of an item (0: of any) in a shop (0: any), by one user (null: anyone), newest first. */
	private static List<JSONObject> comments(StubServer server, long itemId, long gid, String userName) throws Exception {
		List<JSONObject> found = new ArrayList<>();
		JSONArray comments = server.data.getJSONObject("shop").getJSONArray("comments");
		for (int i = comments.length() - 1; i >= 0; i--) {
			JSONObject comment = comments.getJSONObject(i);
			if ((itemId == 0 || comment.getLong("itemId") == itemId) && (gid == 0 || comment.getLong("gid") == gid)
					&& (userName == null || comment.getString("userName").equals(userName))) {
				found.add(comment);
			}
		}
		return found;
	}

	/** A stored comment as the app shows it to user. */
	private static JSONObject comment(StubServer server, JSONObject comment, JSONObject user, String host) throws Exception {
		String name = comment.getString("userName");
		JSONObject member = member(server, name, host);
		JSONObject item = item(server, String.valueOf(comment.getLong("itemId")));
		String reader = user == null ? "" : user.getString("name");
		return new JSONObject().put("commentId", comment.getLong("commentId")).put("id", comment.getLong("commentId")).put("parentId", comment.getLong("parentId"))
				.put("userId", member.getLong("id")).put("userName", name).put("name", name).put("avatarUrl", member.getString("avatarUrl"))
				.put("userType", member.getInt("userType")).put("iconType", member.getInt("userType")).put("content", comment.getString("content"))
				.put("time", comment.getString("time")).put("extraInfo", item == null ? "" : item.getString("title"))
				.put("approvalCount", comment.getJSONArray("approvers").length()).put("deletable", name.equals(reader))
				.put("likeVisible", !contains(comment.getJSONArray("likers"), reader));
	}

	private static JSONObject comment(StubServer server, long commentId) throws Exception {
		JSONArray comments = server.data.getJSONObject("shop").getJSONArray("comments");
		for (int i = 0; i < comments.length(); i++) {
			if (comments.getJSONObject(i).getLong("commentId") == commentId) {
				return comments.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject member(StubServer server, String name, String host) throws Exception {
		JSONArray members = server.data.getJSONObject("shop").getJSONArray("members");
		for (int i = 0; i < members.length(); i++) {
			if (members.getJSONObject(i).getString("name").equals(name)) {
				JSONObject member = new JSONObject(members.getJSONObject(i).toString());
				return member.put("avatarUrl", host + "/images/" + name + "_40x40.png");
			}
		}
		return new JSONObject().put("name", name).put("id", 0).put("userType", 0).put("avatarUrl", "");
	}

	private static JSONObject shop(StubServer server, String id) throws Exception {
		JSONArray shops = server.data.getJSONObject("shop").getJSONArray("shops");
		for (int i = 0; i < shops.length(); i++) {
			if (String.valueOf(shops.getJSONObject(i).getLong("id")).equals(id)) {
				return shops.getJSONObject(i);
			}
		}
		return null;
	}

	static JSONObject item(StubServer server, String id) throws Exception {
		JSONArray items = server.data.getJSONObject("shop").getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			if (String.valueOf(items.getJSONObject(i).getLong("id")).equals(id)) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONArray pictures(JSONObject item, String host) throws Exception {
		return new JSONArray(item.getJSONArray("pictures").toString().replace("{host}", host));
	}

	private static JSONObject price(JSONObject item) throws Exception {
		return new JSONObject().put("currency", "¥").put("price", item.getDouble("price"));
	}

	private static boolean contains(JSONArray array, String value) throws Exception {
		return indexOf(array, value) >= 0;
	}

	private static int indexOf(JSONArray array, String value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			if (array.getString(i).equals(value)) {
				return i;
			}
		}
		return -1;
	}

	private static int number(Map<String, String> query, String key, int otherwise) {
		try {
			return Integer.parseInt(query.get(key));
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
