/*
 * Parses one page of comments from a reply string into the nested data.comments and pager shapes.
 * StatusInfo is required: the constructor throws when it is missing or the reply is not valid
 * JSON.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of a post's comments: the status, the comments with the next page (null on the last),
 * and the page number.
 */
public final class MicroBlogComments {
	public ActionItemGroup actionGroup;
	public Data data = new Data();
	public Pager pager = new Pager();

	public MicroBlogComments(String json) throws Exception {
		JSONObject reply = new JSONObject(json);
		actionGroup = new ActionItemGroup(reply.getJSONObject("StatusInfo"));
		// A missing comments object becomes an empty one, which leaves the list empty and nextPage
		// null instead of throwing.
		JSONObject comments = reply.optJSONObject("comments") == null ? new JSONObject() : reply.getJSONObject("comments");
		JSONArray list = comments.optJSONArray("list");
		for (int i = 0; list != null && i < list.length(); i++) {
			data.comments.list.add(new CommentItem(list.getJSONObject(i)));
		}
		// isNull is true both for an absent key and for JSON null, and both mean no further page;
		// any other value is kept as text.
		data.comments.nextPage = comments.isNull("nextPage") ? null : comments.optString("nextPage");
		// A reply without page counts as page 1.
		pager.page = reply.optInt("page", 1);
	}

	public static final class Data {
		public Comments comments = new Comments();
	}

	public static final class Comments {
		/**
		 * Raw list that holds CommentItem objects in reply order.
		 */
		public ArrayList list = new ArrayList();
		public String nextPage;
	}

	public static final class Pager {
		public int page;
	}
}
