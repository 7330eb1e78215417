package unnamed;

/**
 * The kinds of UrlAction.
 */
public final class UrlAction2 {
	/** A link to a group of actions of the server: "actiongroup:<id>". */
	public static final int ACTIONGROUP = 1;
	/** A link that opens the actions of a group: "actionitems:<id>". */
	public static final int ACTIONITEMS = 2;
}
