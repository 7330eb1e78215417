/*
 * Wraps one amount string, kept unparsed, in a serializable holder.
 */
package unnamed;

import java.io.Serializable;

/**
 * An amount of a coupon option, as the server writes it.
 */
public final class CartValue implements Serializable {
	public String value;

	public CartValue(String value) {
		this.value = value;
	}
}
