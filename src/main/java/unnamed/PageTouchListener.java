/*
 * Sets the PageGallery's shared touch flag while a finger is down or moving and clears it on
 * release. Other actions leave the flag as it is, and returning false keeps the gallery's own
 * scrolling. AutoScrollRunnable also clears this flag on every tick.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.component.ModulePageLayout;

final class PageTouchListener implements View.OnTouchListener {
	
	PageTouchListener(PageGallery page, ModulePageLayout uIModulePageLayout) {
		this.pager = page;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
			ModulePageLayout.getTouchStates(pager.layout).set(pager.slotIndex, true);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			ModulePageLayout.getTouchStates(pager.layout).set(pager.slotIndex, false);
		}
		return false;
	}
	
	private PageGallery pager;
	
}
