/*
 * Holds one multipart file, filled once by its constructor.
 */
package unnamed;

/**
 * One file of a multipart upload: its file name, bytes, part name and content type.
 */
public final class FilePart {
	public String fileName;
	public byte[] data;
	public String name;
	public String contentType;

	public FilePart(String fileName, byte[] data, String name, String contentType) {
		this.fileName = fileName;
		// A null array becomes an empty one, so code reading data never meets null.
		this.data = data == null ? new byte[0] : data;
		this.name = name;
		this.contentType = contentType;
	}
}
