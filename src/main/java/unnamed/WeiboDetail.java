/*
 * Parses a post reply. A missing StatusInfo throws, a missing body leaves html as "", and a
 * missing content builds the ContentItem from an empty object. The no-argument constructor leaves
 * actionGroup and content null, but body always exists.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of a microblog post's page: its status, its HTML body and the post.
 */
public final class WeiboDetail {
	public ActionItemGroup actionGroup;
	public Body body = new Body();
	public ContentItem content;

	public WeiboDetail() {
	}

	public WeiboDetail(String json) throws Exception {
		JSONObject reply = new JSONObject(json);
		actionGroup = new ActionItemGroup(reply.getJSONObject("StatusInfo"));
		body.html = reply.optJSONObject("body") == null ? "" : reply.getJSONObject("body").optString("html");
		content = new ContentItem(reply.optJSONObject("content") == null ? new JSONObject() : reply.getJSONObject("content"));
	}

	public static final class Body {
		public String html = "";
	}
}
