package unnamed;

/**
 * Told when a page's refresh is complete.
 */
public interface RefreshListener {
	void onRefreshComplete();
}
