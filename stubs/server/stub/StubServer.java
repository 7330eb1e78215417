/*
 * Stand-in for the app's server, which can't be had here. A small HTTP server on 127.0.0.1 that
 * answers the app's GET requests with JSON computed from its data file (stubs/server/data.json)
 * and the request. The data is loaded per server and changed in memory only.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {
	public static final String DATA = "stubs/server/data.json";
	private static final Pattern IMAGE = Pattern.compile("/images/(\\w+?)_(\\d+)x(\\d+)\\.png");

	private final HttpServer server;
	/** The data file, changed by the requests. */
	public final JSONObject data;

	/** Starts on the given port of 127.0.0.1; 0 takes a free one. */
	public StubServer(int port) throws Exception {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type = "application/json; charset=utf-8";
		try {
			Matcher image = IMAGE.matcher(path);
			if (image.matches()) {
				body = image(image.group(1), Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3)));
				type = "image/png";
			} else {
				Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
				query.put("@body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
				String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
				Object reply = answer(path, query, host);
				body = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			body = e.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		exchange.close();
	}

	/** The JSON reply to one request, or null for an unknown path. */
	synchronized Object answer(String path, Map<String, String> query, String host) throws Exception {
		// The app's JSON requests carry its SoftID; pages that a web view loads as given do not.
		if (path.endsWith(".json") && !data.getString("softId").equals(query.get("SoftID"))) {
			return reply(false, "未知的应用：" + query.get("SoftID"));
		}
		JSONObject user = user(query.get("LoginStr"));
		switch (path) {
		case "/content/Home.json":
			return home(user, host);
		case "/content/FavAdd.json":
			return favoriteAdd(user, query);
		case "/weshop/user/WsReceiverList.json":
			return Receivers.list(this, user);
		case "/weshop/user/WsReceiverAdd.json":
			return Receivers.add(this, user, query);
		case "/weshop/user/WsReceiverEdit.json":
			return Receivers.edit(this, user, query);
		case "/weshop/user/WsCityList.json":
			return Receivers.cities(this, query);
		case "/weshop/coupon/wsusercouponlist.json":
			return Receivers.coupons(this, user, query);
		case "/weshop/coupon/WsDrawCoupon.json":
			return Receivers.draw(this, user, query);
		case "/weshop/coupon/WsAcceptCoupon.json":
			return Receivers.answerOffer(this, user, query, true);
		case "/weshop/coupon/WsRejectCoupon.json":
			return Receivers.answerOffer(this, user, query, false);
		case "/weshop/order/WsCartList.json":
			return Cart.cart(this, user);
		case "/weshop/order/WsOrderCartYunfeiCalculator.json":
			return Cart.freight(this, user, query);
		case "/weshop/order/WsOrderCartSubmit.json":
			return Cart.submit(this, user, query);
		case "/weshop/order/WsOrderPay.json":
			return Cart.pay(this, user, query, host);
		case "/weshop/order/WsOrderPayCheck.json":
			return Cart.payCheck(this, user, query);
		case "/pay/PayGet.json":
			return Cart.payAction(this, user, query);
		case "/content/ContentShow.json":
			return ContentPages.contentShow(this, query);
		case "/content/ActionItems.json":
			return ContentPages.actionItems(this, query, host);
		case "/module/Page.json":
			return ModulePages.page(this, user, query, host);
		case "/module/Search.html":
			return ModulePages.search(this, query);
		case "/content/PersonDetail.json":
			return DetailPages.person(this, query);
		case "/content/CommodityDetail.json":
			return DetailPages.commodity(this, query, host);
		case "/content/MicroBlog.json":
			return DetailPages.microBlog(this, query, host);
		case "/content/MicroBlogComments.json":
			return DetailPages.comments(this, query, host);
		case "/action/Form.json":
			return ActionForms.form(this, user, query, host);
		case "/action/Catalog.json":
			return ActionForms.catalog(this, query);
		case "/content/share2aiidnew.json":
			return Sharing.share(this, user, query, host);
		case "/passport/UserLogin.json":
			return Accounts.login(this, query);
		case "/passport/UserReg.json":
			return Accounts.register(this, query);
		case "/passport/UserPswEdit.json":
			return Accounts.changePassword(user, query);
		case "/passport/UserNameEdit.json":
			return Accounts.changeName(this, user, query);
		case "/weshop/login/WsUserLoginSendPhoneCode.json":
			return Accounts.sendPhoneCode(this, query);
		case "/weshop/login/WsUserLoginByPhone.json":
			return Accounts.loginByPhone(this, query);
		case "/weshop/login/WsUserLogout.json":
			return Accounts.logout(user);
		case "/utility/Update.json":
			return Accounts.update(this, host);
		case "/content/NewCheck.json":
			return Notifications.newCheck(this, query);
		case "/weshop/shoploc/wsloclist.json":
			return AroundShops.list(this, query, host);
		case "/weshop/shoploc/wslocdetails.json":
			return AroundShops.details(this, query, host);
		case "/weshop/shoploc/wslocmap.json":
			return AroundShops.map(this, query, host);
		case "/content/List.json":
			return ContentLists.list(this, query, host);
		case "/weshop/item/WsItemFavList.json":
			return ContentLists.favoriteList(this, user, query, host);
		case "/weshop/item/WsUserFavDel.json":
			return ContentLists.favoriteRemove(this, user, query, host);
		case "/content/FullList.json":
			return ContentLists.fullList(this, query, host);
		case "/content/Grid.json":
			return ContentLists.grid(this, query, host);
		case "/content/Gallery.json":
			return ContentLists.gallery(this, query, host);
		case "/content/ImgTxt.json":
			return ContentLists.imageTextGrid(this, query, host);
		case "/content/Shake.json":
			return ContentLists.shake(this, host);
		case "/weshop/order/WsOrderList.json":
			return Orders.list(this, user, query, host);
		case "/weshop/order/WsOrderDetail.json":
			return Orders.detail(this, user, query, host);
		case "/weshop/order/WsLogisticQuery.json":
			return Orders.logistics(this, query);
		case "/weshop/order/WsOrderArgue.json":
			return Orders.argue(this, user, query);
		case "/weshop/order/WsOrderReceive.json":
			return Orders.receive(this, user, query);
		case "/weshop/order/WsOrderEvaluate.json":
			return Orders.evaluate(this, user, query);
		case "/api/PicUpload.json":
			return Orders.upload(this, user, query);
		case "/weshop/user/WsMsgLastList.json":
			return Social.lastMessages(this, user, query, host);
		case "/weshop/user/WsMsgList.json":
			return Social.history(this, user, query, host);
		case "/weshop/user/WsMsgAdd.json":
			return Social.send(this, user, query, host);
		case "/weshop/user/WsFriendDynamic.json":
			return Social.dynamics(this, user, query, host);
		case "/weshop/user/WsHomePage.json":
			return Social.homePage(this, user, query, host);
		case "/weshop/user/WsHomeList.json":
			return Social.homeList(this, query, host);
		case "/weshop/user/WsFollow.json":
			return Social.follow(this, user, query);
		case "/weshop/user/WsUserInfo.json":
			return Social.userInfo(this, user, host);
		case "/weshop/order/wsordernumber.json":
			return Social.orderNumbers(this, user);
		case "/weshop/shop/wsindex.json":
			return ShopBrowse.index(this, user, query, host);
		case "/weshop/shop/WsSearchItems.json":
			return ShopBrowse.search(this, user, query, host);
		case "/weshop/item/WsItemDetails.json":
			return ShopBrowse.details(this, user, query, host);
		case "/weshop/item/WsUserFavAdd.json":
			return ShopBrowse.favorite(this, user, query, host, true);
		case "/weshop/item/WsCommentAdd.json":
			return ShopBrowse.addComment(this, user, query, host);
		case "/weshop/item/WsCommentList.json":
		case "/weshop/item/WsItemCommentList.json":
			return ShopBrowse.commentList(this, user, query, host);
		case "/weshop/item/WsCommentApproval.json":
			return ShopBrowse.approve(this, user, query, "approvers");
		case "/weshop/item/WsCommentLike.json":
			return ShopBrowse.approve(this, user, query, "likers");
		case "/weshop/item/WsCommentDel.json":
			return ShopBrowse.deleteComment(this, user, query);
		default:
			return null;
		}
	}

	private JSONObject home(JSONObject user, String host) throws Exception {
		JSONObject home = new JSONObject(data.getJSONObject("home").toString().replace("{host}", host));
		home.put("StatusInfo", status(true, ""));
		int unread = 0;
		JSONArray messages = data.getJSONArray("messages");
		for (int i = 0; user != null && i < messages.length(); i++) {
			JSONObject message = messages.getJSONObject(i);
			if (message.getString("to").equals(user.getString("name")) && !message.getBoolean("read")) {
				unread++;
			}
		}
		home.put("unreadCount", unread);
		return home;
	}

	private JSONObject favoriteAdd(JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return reply(false, "请先登录");
		}
		JSONArray favorites = user.getJSONArray("favorites");
		for (int i = 0; i < favorites.length(); i++) {
			if (favorites.getJSONObject(i).getString("actionId").equals(query.get("ActionID"))) {
				return reply(false, "已经收藏过了");
			}
		}
		favorites.put(new JSONObject().put("actionId", query.get("ActionID")).put("zid", query.get("ZID"))
				.put("sourceId", query.get("SourceID")).put("title", query.get("title")));
		return reply(true, "收藏成功");
	}

	/** The user whose login string the request sent, or null. */
	private JSONObject user(String loginStr) throws Exception {
		JSONArray users = data.getJSONArray("users");
		for (int i = 0; loginStr != null && loginStr.length() > 0 && i < users.length(); i++) {
			if (users.getJSONObject(i).getString("loginstr").equals(loginStr)) {
				return users.getJSONObject(i);
			}
		}
		return null;
	}

	static JSONObject status(boolean success, String message) throws Exception {
		return new JSONObject().put("success", success).put("message", message);
	}

	static JSONObject reply(boolean success, String message) throws Exception {
		return new JSONObject().put("StatusInfo", status(success, message));
	}

	static Map<String, String> query(String raw) throws Exception {
		Map<String, String> query = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	/** A square-edged PNG of the asked size, one colour per image name. */
	static byte[] image(String name, int width, int height) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** Runs the server on the port given as the first argument (8086 by default) until killed. */
	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
		System.out.println("stub server on " + server.url());
	}
}
