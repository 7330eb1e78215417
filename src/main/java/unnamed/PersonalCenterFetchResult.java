/*
 * Parses one list-page reply into status, paging and rows; the initial empty items list is
 * replaced by whatever UserInfoData.list returns, and malformed JSON makes the constructor throw.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One list page of a user's home page (ImageUtils.loadList): rows of UserInfoData.
 */
public final class PersonalCenterFetchResult {
	public ActionItemGroup status;
	public Paging paging;
	public ArrayList items = new ArrayList();

	public PersonalCenterFetchResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		paging = new Paging(json.optJSONObject("paging"));
		items = UserInfoData.list(json.optJSONArray("items"));
	}
}
