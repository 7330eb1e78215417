/*
 * Holds one album folder's id, name, cover path and photo count.
 */
package unnamed;

import java.io.Serializable;

/**
 * A folder of photos on the device: its id, name, newest photo and number of photos.
 */
public final class AlbumCover implements Serializable {
	public String id;
	public String name;
	public String coverPath;
	public int count;
}
