/*
 * An immutable value: the URL and both flags are fixed at construction.
 */
package unnamed;

/**
 * One visited page of a web view's history.
 */
final class HistoryItem {
	final String url;
	final boolean reload;
	final boolean visited;

	HistoryItem(String url, boolean reload, boolean visited) {
		this.url = url;
		this.reload = reload;
		this.visited = visited;
	}
}
