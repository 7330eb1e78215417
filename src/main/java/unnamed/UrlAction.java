package unnamed;

/**
 * What ImageUtils.handleUrl made of a link: load it in the web view, or an app link of a kind
 * (UrlAction2) with its value.
 */
public final class UrlAction {
	public int type;
	public String value = "";
	public boolean loadInWebView;
}
