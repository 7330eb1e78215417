/*
 * Holds one picture's upload state; the constructor sets only the kind and the source, so progress
 * and error start at 0.
 */
package unnamed;

/**
 * One picture of an evaluation: its kind (1: a file on the device), where it is, and how its
 * upload goes (progress 0-100, error 1 after a failure).
 */
public final class UploadImage {
	public int type;
	public String source;
	public int progress;
	public int error;

	public UploadImage(int type, String source) {
		this.type = type;
		this.source = source;
	}
}
