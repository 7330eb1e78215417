/*
 * A ListItem that carries only a title, set straight on the inherited field.
 */
package unnamed;

/**
 * The last row of a feed with more pages: a tap loads the next one.
 */
public final class FeedLoadMoreItem extends ListItem {
	FeedLoadMoreItem(String title) {
		this.title = title;
	}
}
