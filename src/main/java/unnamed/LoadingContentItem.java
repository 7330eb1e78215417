/*
 * Only the title is set; every other field keeps its ContentListItem default.
 */
package unnamed;

/**
 * The last thumbnail of a gallery while its next page loads.
 */
public final class LoadingContentItem extends ContentListItem {
	LoadingContentItem(String title) {
		this.title = title;
	}
}
