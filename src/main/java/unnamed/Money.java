/*
 * Wraps an amount string and shows it with the yuan sign in front: "12.50" gives "¥12.50".
 */
package unnamed;

import java.io.Serializable;

/**
 * An amount of money and the text that shows it.
 */
public final class Money implements Serializable {
	public String amount;

	public Money(String amount) {
		this.amount = amount;
	}

	public String getText() {
		return "¥" + amount;
	}
}
