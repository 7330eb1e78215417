/*
 * Moves a detail page's picture gallery back and forth between its ends, one step per tick. The
 * view's scrolling-back flag keeps the current direction.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Loop on its own thread that moves the gallery every 3 seconds. An interrupt is printed and
 * ends the loop.
 */
public final class GalleryAutoScrollRunnable implements Runnable {
    private WeShopDetailPageView view;

	public GalleryAutoScrollRunnable(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
			int i = WeShopDetailPageView.getGallery(this.view).getSelectedItemPosition();
			// The user-scrolling flag is cleared before each automatic move.
			WeShopDetailPageView.setUserScrolling(view, false);
			// the scroll direction flips when the first or last picture is reached
			if (WeShopDetailPageView.isScrollingBack(view)) {
				WeShopDetailPageView.getGallery(this.view).scrollToPrevious();
				// Mirror of the forward case: the flip happens on the tick that starts at index 0,
				// so the next tick scrolls forward again.
				if (i <= 0) {
					WeShopDetailPageView.setScrollingBack(view, !WeShopDetailPageView.isScrollingBack(view));
				}
				// continue skips the forward branch, so each tick makes exactly one scroll.
				continue;
			}
			WeShopDetailPageView.getGallery(this.view).scrollToNext();
			// The position is read before scrolling. With 4 pictures the flip happens on the tick
			// that starts at index 3, and the next tick moves back to 2.
			if (i >= WeShopDetailPageView.getDetail(view).item.pictures.size() - 1) {
				WeShopDetailPageView.setScrollingBack(view, !WeShopDetailPageView.isScrollingBack(view));
			}
		}
	}
}
