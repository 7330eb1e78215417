package unnamed;

/**
 * A row of a content list that is no content: a tap on it loads the next page.
 */
public class ContentHeaderItem extends ContentItem2 {
	ContentHeaderItem(String title) {
		this.title = title;
	}
}
