/*
 * On each selection, moves the pager's point indicator to the new position and sets the pager's
 * first-page flag in the layout's shared list: true for position 0, false otherwise. Clearing the
 * selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 页 - 选择页
 */
public final class PageSelectListener implements AdapterView.OnItemSelectedListener {
	
	public PageSelectListener(ModulePageLayout layout, PageGallery gallery) {
		this.layout = layout;
		this.pager = gallery;
	}  
	  
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		pager.setPage(position);
		if (position == 0) ModulePageLayout.getFirstPageStates(layout).set(pager.slotIndex, true);
		else ModulePageLayout.getFirstPageStates(layout).set(pager.slotIndex, false);
	}
	  
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {   
	}
	
	private PageGallery pager;
	private ModulePageLayout layout;
	
	
}
