/*
 * Inflates the single-cell layout into this row and keeps its FrameImageView in a public field so
 * callers can fill it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kjt.client3581585.R;
import kjt.client3581585.component.FrameImageView;
import kjt.client3581585.component.ModulePageLayout;

public final class FrameImageContainer extends LinearLayout {
	
	public FrameImageContainer(ModulePageLayout uiModulePageLayout, Context paramContext) {
		super(paramContext);
		View.inflate(paramContext, R.layout.uisectionsinglecell, this);
		this.imageView = (FrameImageView) this.findViewById(R.id.singlecellImageView);
	}
	
	public FrameImageView imageView;
	
}
