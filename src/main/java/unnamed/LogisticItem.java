/*
 * Every field starts as an empty string, so a field that is never set is still not null.
 */
package unnamed;

/**
 * One step of a parcel: when ("yyyy-MM-dd HH:mm:ss"), what, and the day label shown above it.
 */
public final class LogisticItem {
	public String time = "";
	public String content = "";
	public String dateLabel = "";
}
