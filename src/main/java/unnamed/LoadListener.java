package unnamed;

/**
 * Told when the screen wants its page loaded again.
 */
public interface LoadListener {
	void onReload();
}
