/*
 * Subclass of ContentHeaderItem with no members of its own, built from a title.
 */
package unnamed;

/**
 * The last row of a content list with more pages: a tap loads the next one.
 */
public final class ProductLoadMoreItem extends ContentHeaderItem {
	ProductLoadMoreItem(String title) {
		super(title);
	}
}
