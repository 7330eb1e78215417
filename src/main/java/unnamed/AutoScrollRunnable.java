/*
 * Bounces a PageGallery between its ends every three seconds until the thread is interrupted, and
 * clears the pager's shared touch flag on each tick.
 */
package unnamed;

import java.util.ArrayList;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 滚动 - 线程实现
 */
public final class AutoScrollRunnable implements Runnable {
	
	public AutoScrollRunnable(ModulePageLayout pageLayout, PageGallery pageGallery, ArrayList<ModuleGroup> gallery) {
		this.layout = pageLayout;
		this.pager = pageGallery;
		this.items = gallery;
	}

	@Override
	public final void run() {
		int count = 3000;
		while (true) {
			try {
				// An interrupt is logged and ends the loop.
				Thread.sleep(count);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
			ModulePageLayout.getTouchStates(layout).set(pager.slotIndex, false);
			int currentPage = pager.gallery.getSelectedItemPosition();
			// The flag picks the direction, and the position is read before the move. With three
			// items at 0 and the flag true, the ticks run: previous (flip), next to 1, next to 2,
			// next (flip).
			if (pager.autoScroll) {
				pager.gallery.movePrevious();
				if (currentPage <= 0)pager.autoScroll = !pager.autoScroll;
			} else {
				pager.gallery.moveNext();
				if (currentPage >= items.size() - 1) pager.autoScroll = !pager.autoScroll;
			}
		}
	}
	
	private ArrayList<ModuleGroup> items;
	private ModulePageLayout layout;
	private PageGallery pager;
	
}
