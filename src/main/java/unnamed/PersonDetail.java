/*
 * Parses a person-detail reply; malformed JSON or a missing StatusInfo throws.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of a person's detail: its status and the page's content.
 */
public final class PersonDetail {
	public ActionItemGroup result;
	public Page page = new Page();

	public PersonDetail(String json) throws Exception {
		JSONObject reply = new JSONObject(json);
		result = new ActionItemGroup(reply.getJSONObject("StatusInfo"));
		// A missing page object and a page without content both yield "", so content is not null
		// after parsing.
		page.content = reply.optJSONObject("page") == null ? "" : reply.getJSONObject("page").optString("content");
	}

	public static final class Page {
		public String content = "";
	}
}
