package unnamed;

/**
 * The kinds of link that ImageUtils.handleUrl tells apart.
 */
public final class UrlActionType {
	/** A web page, loaded in the web view. */
	public static final int WEBPAGE = 0;
	/** "actionitems:<id>": the group of actions with that id. */
	public static final int ACTIONGROUP = 1;
	/** "actionitems:<id>", which handleUrl has opened itself. */
	public static final int OPENED = 2;
}
