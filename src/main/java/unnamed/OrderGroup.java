/*
 * One order parsed from JSON for the order list. It is Serializable, so it can travel as an Intent
 * extra. goods and actions go through OrderGoodsItem.list and ActionItem.list, and state wraps the
 * raw state text.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One order: its seller, state, goods and the actions the user can take on it.
 */
public final class OrderGroup implements Serializable {
	public long id;
	public String orderNo = "";
	public String title = "";
	public String shopName = "";
	public int sellerId;
	public OrderState state;
	public ArrayList goods = new ArrayList();
	public ArrayList actions = new ArrayList();
	/** The query that names the order to a dispute. */
	public String argueParams = "";

	/**
	 * The no-argument form leaves state null and both lists empty.
	 */
	public OrderGroup() {
	}

	public OrderGroup(JSONObject json) {
		// id is read as a long and sellerId as an int. A missing sellerId becomes 0, and that 0 is
		// what OrderFirstActionClickListener appends as toUID.
		id = json.optLong("id");
		orderNo = json.optString("orderNo");
		title = json.optString("title");
		shopName = json.optString("shopName");
		sellerId = json.optInt("sellerId");
		state = new OrderState(json.optString("state"));
		goods = OrderGoodsItem.list(json.optJSONArray("goods"));
		actions = ActionItem.list(json.optJSONArray("actions"));
		argueParams = json.optString("argueParams");
	}
}
