/*
 * Plain holder with public fields and no constructor, so every field starts at null, 0 or false
 * until the code that builds the confirmation sets it.
 */
package unnamed;

/**
 * A row of the order confirmation: a seller's header (title, the total of its goods, the remark
 * field) or one of its products (code, count, amount, price); the last product of a group shows
 * the group's freight and options. groupId is the group's position in the cart.
 */
public final class OrderItem {
	public int groupId;
	public String title;
	public double total;
	public String code;
	public int count;
	public String amount;
	public Money state;
	public boolean hasOptions;
	public int noteFlag;
	public String note;
	public int tagFlag;
	public String tag;
}
