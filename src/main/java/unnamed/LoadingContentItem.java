package unnamed;

/**
 * The last thumbnail of a gallery while its next page loads.
 */
public final class LoadingContentItem extends ContentItem2 {
	LoadingContentItem(String title) {
		this.title = title;
	}
}
