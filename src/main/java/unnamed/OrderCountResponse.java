/*
 * Parses the order-count reply into one int per order state. StatusInfo is optional through
 * Paging.status, so only invalid JSON throws; missing counts read as 0.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The numbers of the user's orders in each state (/weshop/order/wsordernumber).
 */
public final class OrderCountResponse {
	public ActionItemGroup result;
	public int pendingPayment;
	public int pendingShip;
	public int pendingReceive;
	public int pendingReview;
	public int refund;

	public OrderCountResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		result = Paging.status(json);
		pendingPayment = json.optInt("pendingPayment");
		pendingShip = json.optInt("pendingShip");
		pendingReceive = json.optInt("pendingReceive");
		pendingReview = json.optInt("pendingReview");
		refund = json.optInt("refund");
	}
}
