/*
 * Holds a currency sign and amount from JSON; a null object leaves "" and 0.0.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A price: its currency sign and its value.
 */
public final class PriceInfo implements Serializable {
	public String currency = "";
	public double price;

	public PriceInfo(JSONObject json) {
		if (json == null) {
			return;
		}
		currency = json.optString("currency");
		price = json.optDouble("price", 0);
	}

	/** The currency sign and the value with two decimals. */
	public String format() {
		// Currency "X" with price 3.456 gives "X3.46", and a null source gives "0.00"; the decimal
		// sign follows the default locale.
		return currency + String.format("%.2f", Double.valueOf(price));
	}
}
