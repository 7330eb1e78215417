/*
 * Carries only a title; every other field keeps ContentListItem's empty defaults.
 */
package unnamed;

/**
 * A row of a content list that is no content: a tap on it loads the next page.
 */
public class ContentHeaderItem extends ContentListItem {
	ContentHeaderItem(String title) {
		this.title = title;
	}
}
