/*
 * Parses one page of comments. StatusInfo is required and throws when missing. Items become
 * ItemComment objects, and paging is built from the optional paging object, which may be null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The reply of a comment list: one page of comments.
 */
public final class CommentListResult {
	public ActionItemGroup status;
	public ArrayList items;
	public Paging paging;

	public CommentListResult(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		items = ItemComment.list(json.optJSONArray("items"));
		paging = new Paging(json.optJSONObject("paging"));
	}
}
