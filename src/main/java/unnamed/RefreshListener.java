package unnamed;

/**
 * Told when the screen wants its page's current data again.
 */
public interface RefreshListener {
	void onRefresh();
}
