package unnamed;

/**
 * What ImageUtils.processUrl made of a URL: a web page to open in the WebView, or an app link of a
 * type (UrlAction2) with its target id.
 */
public final class UrlAction {
	public boolean openInWebView;
	public int type;
	public String targetId = "";
}
