/*
 * Keeps the album view and wires the camera button to a listener that is handed this holder.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopAlbumView;

/**
 * The album's camera button.
 */
public final class AlbumViewHolder {
	final WeShopAlbumView albumView;

	public AlbumViewHolder(WeShopAlbumView albumView, View cameraButton) {
		this.albumView = albumView;
		cameraButton.setOnClickListener(new WeShopAlbumCameraClickListener(this));
	}
}
