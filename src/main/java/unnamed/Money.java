package unnamed;

import java.io.Serializable;

/**
 * An amount of money and the text that shows it.
 */
public final class Money implements Serializable {
	public double amount;

	public Money(double amount) {
		this.amount = amount;
	}

	public String getText() {
		return String.format("¥%.2f", amount);
	}
}
