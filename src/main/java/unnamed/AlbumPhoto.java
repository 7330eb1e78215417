/*
 * A plain holder that pairs one photo entry's type with its file path, both filled in by the
 * constructor.
 */
package unnamed;

/**
 * One photo picked for an evaluation: type 1 is a file at path; the list's last entry (type 0)
 * only stands for the end of the list.
 */
public final class AlbumPhoto {
	public int type;
	public String path;

	public AlbumPhoto(int type, String path) {
		this.type = type;
		this.path = path;
	}
}
