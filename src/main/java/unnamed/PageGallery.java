/*
 * A paging gallery with a visible point indicator. Like GalleryPanel, it appends a false touch
 * flag and a true first-page flag to the layout's shared lists and keeps their index, so that
 * PageTouchListener, PageSelectListener and AutoScrollRunnable update the same slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyGallery;
import kjt.client3581585.component.PointPageView;

public final class PageGallery extends LinearLayout {

	public PageGallery(ModulePageLayout moduleClass, Context context) {
		super(context);
		this.layout = moduleClass;
		View.inflate(context, R.layout.uisectiongallery, this);
		gallery = (MyGallery) this.findViewById(R.id.uisectiongalleryview);
		pointsContainer = (RelativeLayout) this.findViewById(R.id.uisectiongallerypointcontainer);
		pointView = (PointPageView) this.findViewById(R.id.uiSectiongalleryslideview);
		pointView.setVisibility(android.view.View.VISIBLE);
		pointsContainer.setVisibility(android.view.View.GONE);
		gallery.setSpacing(-1);
		ModulePageLayout.getTouchStates(moduleClass).add(false);
		ModulePageLayout.getFirstPageStates(moduleClass).add(true);
		slotIndex = ModulePageLayout.getTouchStates(moduleClass).size() - 1;
		gallery.setOnTouchListener(new PageTouchListener(this, moduleClass));
	}
	
	int slotIndex;
	
	final ModulePageLayout layout;
	public PointPageView pointView;
	public MyGallery gallery;
	/**
	 * Direction flag for AutoScrollRunnable: true moves to the previous item and false to the
	 * next. The runnable flips it at either end.
	 */
	boolean autoScroll = true;
	private RelativeLayout pointsContainer;
	
	/**
	 * PageSelectListener calls this with the selected position to move the point indicator.
	 */
	public final void setPage(int position) {
		pointView.setPageIndex(position);
	}
	
}
