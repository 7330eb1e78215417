/*
 * Parses the account reply. The status comes from Paging.status, and userInfoData stays null when
 * the reply has no such object, so callers must check it.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The reply of the account screen's data (ImageUtils.loadUserInfo): its status and the user's data.
 */
public final class UserInfoResponse {
	public ActionItemGroup result;
	public UserInfoData userInfoData;

	public UserInfoResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = Paging.status(json);
		userInfoData = json.optJSONObject("userInfoData") == null ? null : new UserInfoData(json.getJSONObject("userInfoData"));
	}
}
