/*
 * A plain result holder: actionType starts at 0, the WEBPAGE kind, and actionId starts as an empty
 * string.
 */
package unnamed;

/**
 * What ImageUtils.handleUrl made of a link: a page for the web view, or an action it opened.
 */
public final class UrlAction {
	public int actionType;
	public boolean isWebPage;
	public String actionId = "";
}
