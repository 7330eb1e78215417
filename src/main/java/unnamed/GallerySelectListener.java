/*
 * Keeps the GalleryPanel's first-page flag in the layout's shared list in step with the selection:
 * true while item 0 is selected, false for any other item. Clearing the selection leaves the flag
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 选择图片
 */
final class GallerySelectListener implements AdapterView.OnItemSelectedListener {
	
	GallerySelectListener(GalleryPanel page,ModulePageLayout layout) {
		this.panel = page;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			ModulePageLayout.getFirstPageStates(panel.layout).set(panel.slotIndex, true);
		} else {
			ModulePageLayout.getFirstPageStates(panel.layout).set(panel.slotIndex, false);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}
	
	private GalleryPanel panel;
	
}
