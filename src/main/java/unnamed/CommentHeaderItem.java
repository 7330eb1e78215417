/*
 * Creates a row that carries only footer text. CommentTabClickListener treats a list holding just
 * this row as not yet loaded.
 */
package unnamed;

/**
 * The "load more" row at the end of a comment list.
 */
final class CommentHeaderItem extends CommentItem {
	CommentHeaderItem(String footerText) {
		this.footerText = footerText;
	}
}
