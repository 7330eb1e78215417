/*
 * Part of the server stand-in (see StubServer): the accounts' endpoints. Logins check the stored
 * user and password or the code sent to the phone; registering, renaming and password changes are
 * stored in the data; the update check answers the data's latest version.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class Accounts {

	/** /passport/UserLogin: u, p. */
	static JSONObject login(StubServer server, Map<String, String> query) throws Exception {
		JSONObject user = byField(server, "name", query.get("u"));
		if (user == null || !user.getString("password").equals(query.get("p"))) {
			return StubServer.reply(false, "用户名或密码错误");
		}
		return StubServer.reply(true, "登录成功").put("loginStr", user.getString("loginstr"));
	}

	/** /passport/UserReg: UserName, PassWord, UserPhone, UserEmail. */
	static JSONObject register(StubServer server, Map<String, String> query) throws Exception {
		String name = query.get("UserName");
		if (name == null || name.length() == 0 || query.get("PassWord") == null || query.get("PassWord").length() == 0) {
			return StubServer.reply(false, "用户名和密码不能为空");
		}
		if (byField(server, "name", name) != null) {
			return StubServer.reply(false, "用户名已存在");
		}
		JSONArray users = server.data.getJSONArray("users");
		JSONObject user = new JSONObject().put("name", name).put("password", query.get("PassWord"))
				.put("loginstr", name + "-login-" + (users.length() + 1)).put("favorites", new JSONArray())
				.put("phone", query.getOrDefault("UserPhone", "")).put("email", query.getOrDefault("UserEmail", ""));
		users.put(user);
		return StubServer.reply(true, "注册成功").put("loginStr", user.getString("loginstr"));
	}

	/** /passport/UserPswEdit: OldPassWord, NewPassWord, for the logged-in user. */
	static JSONObject changePassword(JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		if (!user.getString("password").equals(query.get("OldPassWord"))) {
			return StubServer.reply(false, "原密码错误");
		}
		if (query.get("NewPassWord") == null || query.get("NewPassWord").length() == 0) {
			return StubServer.reply(false, "新密码不能为空");
		}
		user.put("password", query.get("NewPassWord"));
		return StubServer.reply(true, "密码修改成功");
	}

	/** /passport/UserNameEdit: PassWord, NewUserName, for the logged-in user; the messages follow the name. */
	static JSONObject changeName(StubServer server, JSONObject user, Map<String, String> query) throws Exception {
		if (user == null) {
			return StubServer.reply(false, "请先登录");
		}
		if (!user.getString("password").equals(query.get("PassWord"))) {
			return StubServer.reply(false, "密码错误");
		}
		String name = query.get("NewUserName");
		if (name == null || name.length() == 0 || byField(server, "name", name) != null) {
			return StubServer.reply(false, "用户名不可用");
		}
		JSONArray messages = server.data.getJSONArray("messages");
		for (int i = 0; i < messages.length(); i++) {
			JSONObject message = messages.getJSONObject(i);
			if (message.getString("to").equals(user.getString("name"))) {
				message.put("to", name);
			}
		}
		user.put("name", name);
		return StubServer.reply(true, "用户名修改成功").put("loginStr", user.getString("loginstr"));
	}

	/** /weshop/login/WsUserLoginSendPhoneCode: phone; the code made is kept under "phoneCodes". */
	static JSONObject sendPhoneCode(StubServer server, Map<String, String> query) throws Exception {
		String phone = query.get("phone");
		if (phone == null || !phone.matches("\\d{11}")) {
			return StubServer.reply(false, "手机号不正确");
		}
		String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
		server.data.getJSONObject("phoneCodes").put(phone, code);
		return StubServer.reply(true, "验证码已发送");
	}

	/** /weshop/login/WsUserLoginByPhone: phone, code; a new phone gets a new user. */
	static JSONObject loginByPhone(StubServer server, Map<String, String> query) throws Exception {
		String phone = query.get("phone");
		JSONObject codes = server.data.getJSONObject("phoneCodes");
		if (phone == null || !codes.has(phone) || !codes.getString(phone).equals(query.get("code"))) {
			return StubServer.reply(false, "验证码错误");
		}
		codes.remove(phone);
		JSONObject user = byField(server, "phone", phone);
		if (user == null) {
			JSONArray users = server.data.getJSONArray("users");
			user = new JSONObject().put("name", phone).put("password", "").put("phone", phone)
					.put("loginstr", phone + "-login-" + (users.length() + 1)).put("favorites", new JSONArray());
			users.put(user);
		}
		return StubServer.reply(true, "登录成功").put("token", user.getString("loginstr"));
	}

	/** /weshop/login/WsUserLogout: only a logged-in user can log out. */
	static JSONObject logout(JSONObject user) throws Exception {
		return user == null ? StubServer.reply(false, "尚未登录") : StubServer.reply(true, "已退出");
	}

	/** /utility/Update: the data's "update" (version, size, url), if it holds one. */
	static JSONObject update(StubServer server, String host) throws Exception {
		JSONObject update = server.data.optJSONObject("update");
		if (update == null) {
			return StubServer.reply(false, "已是最新版本");
		}
		return StubServer.reply(true, "").put("version", update.getString("version")).put("size", update.getString("size"))
				.put("url", update.getString("url").replace("{host}", host));
	}

	private static JSONObject byField(StubServer server, String field, String value) throws Exception {
		JSONArray users = server.data.getJSONArray("users");
		for (int i = 0; value != null && i < users.length(); i++) {
			if (value.equals(users.getJSONObject(i).optString(field))) {
				return users.getJSONObject(i);
			}
		}
		return null;
	}
}
