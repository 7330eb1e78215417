package unnamed;

/**
 * Told when the list is pulled down from its top to refresh it.
 */
public interface RefreshListener {
	void onRefreshRequested();
}
