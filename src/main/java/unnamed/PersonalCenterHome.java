/*
 * Parses a home-page reply into status, user, list action and products; a missing products array
 * gives an empty list through ProductItem.list.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's home page (ImageUtils.loadPersonalCenter): the user with the counter action, the action
 * of its list pages and its products.
 */
public final class PersonalCenterHome implements Serializable {
	/**
	 * Being Serializable, the object can be written only if every non-null field's type is
	 * Serializable too.
	 */
	public ActionItemGroup status;
	public UserInfoData.User userInfo;
	public ActionItem listAction;
	public ArrayList products = new ArrayList();

	public PersonalCenterHome(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		status = Paging.status(json);
		userInfo = new UserInfoData.User(json.optJSONObject("userInfo"));
		listAction = UserInfoData.action(json.optJSONObject("listAction"));
		products = ProductItem.list(json.optJSONArray("products"));
	}
}
