package unnamed;

/**
 * Told of each scroll of a list: its first visible row, how many are visible, how many there are.
 */
public interface ScrollListener {
	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
