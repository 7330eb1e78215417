/*
 * Marks the GalleryPanel as touched in the layout's shared list while a finger is down or moving,
 * and clears the mark on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 点击图片
 */
final class GalleryTouchListener implements View.OnTouchListener {
	
	GalleryTouchListener(GalleryPanel page, ModulePageLayout uIModulePageLayout) {
		this.panel = page;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
			ModulePageLayout.getTouchStates(panel.layout).set(panel.slotIndex, true);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			ModulePageLayout.getTouchStates(panel.layout).set(panel.slotIndex, false);
		}
		// Returning false lets the gallery still handle the event. Cancel and other actions leave
		// the flag as it was.
		return false;
	}
	
	private GalleryPanel panel;
	
}
