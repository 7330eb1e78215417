/*
 * Stand-in for the app's server (see StubServer): the server-defined action forms. A form is
 * loaded from the data's "forms", its submissions are stored there, and dependent drop-downs are
 * filled from "catalogs".
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class ActionForms {
	private static final String[] OWN = { "ActionID", "ZID", "SourceID", "Type", "SoftID", "LoginStr" };

	/** /action/Form: Type 0 gives the form, Type 1 stores the values and gives the next step or the result. */
	static JSONObject form(StubServer server, JSONObject user, Map<String, String> query, String host) throws Exception {
		JSONObject form = server.data.getJSONObject("forms").optJSONObject(query.get("ActionID"));
		if (form == null) {
			return StubServer.reply(false, "表单不存在");
		}
		form = new JSONObject(form.toString().replace("{host}", host));
		if (!"1".equals(query.get("Type"))) {
			return new JSONObject().put("StatusInfo", StubServer.status(true, "").put("finished", true))
					.put("title", form.getString("title")).put("fields", form.getJSONArray("fields"));
		}
		JSONObject values = new JSONObject();
		for (Map.Entry<String, String> entry : query.entrySet()) {
			if (!java.util.Arrays.asList(OWN).contains(entry.getKey())) {
				values.put(entry.getKey(), entry.getValue());
			}
		}
		if (user != null) {
			values.put("user", user.getString("name"));
		}
		JSONArray submissions = server.data.getJSONObject("forms").getJSONObject(query.get("ActionID")).getJSONArray("submissions");
		submissions.put(values);
		if (form.has("next")) {
			JSONArray actions = new JSONArray().put(form.getJSONObject("next"));
			return new JSONObject().put("StatusInfo", StubServer.status(true, "请继续：" + form.getJSONObject("next").getString("title"))
					.put("finished", false).put("actions", actions));
		}
		return new JSONObject().put("StatusInfo", StubServer.status(true, "提交成功，编号 " + submissions.length()).put("finished", true))
				.put("params", "&SubmitID=" + submissions.length()).put("sections", form.getJSONArray("result"));
	}

	/** /action/Catalog: the options of catalog CataLogID for the value CataValue. */
	static JSONObject catalog(StubServer server, Map<String, String> query) throws Exception {
		JSONObject catalog = server.data.getJSONObject("catalogs").optJSONObject(String.valueOf(query.get("CataLogID")));
		JSONArray items = catalog == null ? null : catalog.optJSONArray(String.valueOf(query.get("CataValue")));
		if (items == null) {
			return StubServer.reply(false, "没有可选的项目");
		}
		return StubServer.reply(true, "").put("items", items);
	}
}
