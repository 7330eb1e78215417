package unnamed;

/**
 * Who receives an order, and where.
 */
public final class OrderReceiver {
	public String name;
	public String phone;
	public String address;
}
