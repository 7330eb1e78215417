/*
 * Parses the cart reply. StatusInfo is required, so a reply without it throws JSONException, while
 * groups, receiver and action are null when missing.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's cart: its sellers' groups, and what checkout needs: the cart's id, the default
 * receiver if the user has one, the order's identity, and the server's own submit action if any.
 */
public final class CartResult {
	public ActionItemGroup status;
	public ArrayList groups;
	public String cartId;
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public String orderIdentity;
	public ActionItem action;

	public CartResult(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		status = new ActionItemGroup(json.getJSONObject("StatusInfo"));
		groups = json.has("groups") ? CartGroup.list(json.getJSONArray("groups")) : null;
		// optString gives "" for a missing cartId or orderIdentity.
		cartId = json.optString("cartId");
		receiver = json.has("receiver") ? new ReceiverInfo(json.getJSONObject("receiver")) : null;
		// Read separately from receiver, so the flag and the object can disagree.
		hasReceiver = json.optBoolean("hasReceiver");
		orderIdentity = json.optString("orderIdentity");
		action = json.has("action") ? new ActionItem(json.getJSONObject("action")) : null;
	}
}
