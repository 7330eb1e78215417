/*
 * Moves a MyGallery by a signed step, with animation, and only inside its range.
 */
package unnamed;

import kjt.client3581585.component.MyGallery;

/**
 * Moves a gallery by one item, staying within its items.
 */
public final class GalleryStepRunnable implements Runnable {
	private MyGallery gallery;
	private int step;

	public GalleryStepRunnable(MyGallery gallery, int step) {
		this.gallery = gallery;
		this.step = step;
	}

	@Override
	public final void run() {
		// A target outside 0 to count-1 is ignored. At position 0, a step of -1 gives -1 and
		// nothing moves.
		int position = gallery.getSelectedItemPosition() + step;
		if (position >= 0 && position < gallery.getCount()) {
			// true asks setSelection to animate the move.
			gallery.setSelection(position, true);
		}
	}
}
