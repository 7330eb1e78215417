package unnamed;

/**
 * The kinds of UrlAction.type.
 */
public final class UrlAction2 {
	/** An app link that stands for a group of actions ("actionitems:<id>"). */
	public static final int ACTIONGROUP = 1;
}
