/*
 * Single-method callback with no arguments, so listeners learn only that something changed.
 */
package unnamed;

/**
 * Called by a page when what it shows has changed.
 */
public interface RefreshListener {
	void onRefresh();
}
