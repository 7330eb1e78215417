/*
 * A Handler that ignores its gallery view argument and passes every message on to the default
 * handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryHandler extends Handler {
	public GalleryHandler(CListGalleryView listPageView) {
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
