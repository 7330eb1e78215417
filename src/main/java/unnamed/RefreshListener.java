package unnamed;

/**
 * Told when a page has been shown and its further loads may start.
 */
public interface RefreshListener {
	void onRefresh();
}
