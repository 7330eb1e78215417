/*
 * Plain holder with public fields and no logic; newLastId is a long, while the other ids are ints.
 */
package unnamed;

/**
 * New content to tell of: its id, its text, and the screen type and id that open it.
 */
public final class NotificationInfo {
	public int scId;
	public int softId;
	public long newLastId;
	public String newContent;
	public int zhuiType;
	public int zhuiId;
}
