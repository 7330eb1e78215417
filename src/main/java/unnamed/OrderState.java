/*
 * Wraps the raw state text, which has no setter; getLabel returns it unchanged, and it may be
 * empty.
 */
package unnamed;

import java.io.Serializable;

/**
 * The state of an order as the server words it.
 */
public final class OrderState implements Serializable {
	private String label;

	public OrderState(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
