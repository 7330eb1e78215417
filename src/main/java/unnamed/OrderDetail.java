/*
 * Parses a full order reply string. StatusInfo is required and its absence throws, while actions,
 * goods, receiver and payment are optional. Receiver and payment are filled field by field from
 * their sub-objects.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One order in full: its goods, its receiver and payment, and the actions the user can take on it.
 */
public final class OrderDetail {
	public ActionItemGroup status;
	public ArrayList actions = new ArrayList();
	public ArrayList goods = new ArrayList();
	public OrderReceiver receiver;
	public OrderPayInfo payInfo;

	public OrderDetail(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		actions = ActionItem.list(json.optJSONArray("actions"));
		goods = OrderGoodsItem.list(json.optJSONArray("goods"));
		JSONObject receiverJson = json.optJSONObject("receiver");
		// receiver stays null when the reply has no receiver object, so views must check it before
		// use.
		if (receiverJson != null) {
			receiver = new OrderReceiver();
			receiver.name = receiverJson.optString("name");
			receiver.phone = receiverJson.optString("phone");
			receiver.address = receiverJson.optString("address");
		}
		JSONObject payJson = json.optJSONObject("payInfo");
		// In the same way, payInfo is null without a payInfo object; amount is kept as text and
		// not parsed.
		if (payJson != null) {
			payInfo = new OrderPayInfo();
			payInfo.method = payJson.optString("method");
			payInfo.amount = payJson.optString("amount");
		}
	}
}
