package unnamed;

import org.json.JSONObject;

/**
 * An amount of money and its currency sign, shown as sign and amount.
 */
public final class Price {
	public String amount;
	public String sign;

	public Price(JSONObject json) {
		amount = json.optString("amount");
		sign = json.optString("sign", "¥");
	}

	public String format() {
		return sign + amount;
	}
}
