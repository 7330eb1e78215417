/*
 * Uses ListItem's empty constructor, so only the title is set and detail stays null.
 */
package unnamed;

/**
 * The last cell of a gallery while its next page loads.
 */
public final class LoadingListItem extends ListItem {
	public LoadingListItem(String title) {
		this.title = title;
	}
}
