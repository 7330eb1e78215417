/*
 * Hosts a MyGallery and registers it with the page layout by appending a false touch flag and a
 * true first-page flag to the layout's shared lists. The index of that slot is kept so that its
 * touch and selection listeners update the same position later.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.component.MyGallery;

public final class GalleryPanel extends LinearLayout {
	
	public GalleryPanel(ModulePageLayout moduleClass, Context context) {
		super(context);
		this.layout = moduleClass;
		View.inflate(context, R.layout.uisectiongallery, this);
		gallery = (MyGallery) this.findViewById(R.id.uisectiongalleryview);
		pointsContainer = (RelativeLayout) this.findViewById(R.id.uisectiongallerypointcontainer);
		pointsContainer.setVisibility(android.view.View.GONE);
		gallery.setSpacing(-1);
		ModulePageLayout.getTouchStates(moduleClass).add(false);
		ModulePageLayout.getFirstPageStates(moduleClass).add(true);
		// Both lists grow together, so size - 1 after the two adds is this panel's index in each
		// of them.
		slotIndex = ModulePageLayout.getTouchStates(moduleClass).size() - 1;
		gallery.setOnTouchListener(new GalleryTouchListener(this, moduleClass));
		gallery.setOnItemSelectedListener(new GallerySelectListener(this, moduleClass));
	}
	
	int slotIndex;
	
	public MyGallery gallery;
	boolean enabled = true;
	private RelativeLayout pointsContainer;
	final ModulePageLayout layout;
}
