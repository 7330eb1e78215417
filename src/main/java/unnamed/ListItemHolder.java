/*
 * A plain pair with no defaults: both fields are null until something sets them.
 */
package unnamed;

/**
 * One picture of a LayoutImageView: the URL shown, and the source id that a tap opens.
 */
public final class ListItemHolder {
	public String url;
	public String sourceId;
}
