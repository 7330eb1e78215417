package unnamed;

/**
 * Told when the list is pulled up past its end to load more.
 */
public interface LoadListener {
	void onLoadMoreRequested();
}
