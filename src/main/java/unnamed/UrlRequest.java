/*
 * A serializable holder of one URL string, which the constructor stores unchanged.
 */
package unnamed;

import java.io.Serializable;

/**
 * A request to open a URL of the server, such as a search result page.
 */
public final class UrlRequest implements Serializable {
	public String url;

	public UrlRequest(String url) {
		this.url = url;
	}
}
