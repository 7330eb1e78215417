package unnamed;

/**
 * How an order is paid, and how much.
 */
public final class OrderPayInfo {
	public String method;
	public String amount;
}
