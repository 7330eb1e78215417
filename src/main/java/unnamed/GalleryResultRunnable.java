/*
 * Runs on the gallery's handler when a loaded page reports failure, showing the page's status
 * group as a result dialog on the gallery's activity; the status message is also passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kjt.client3581585.view.CListGalleryView;

final class GalleryResultRunnable implements Runnable {
	private GalleryLoadRunnable loadRunnable;
	private ActionItemGroup result;
	private String resultMessage;
	
	GalleryResultRunnable(GalleryLoadRunnable loadRunnable, ActionItemGroup result, String resultMessage) {
		this.loadRunnable = loadRunnable;
		this.result = result;
		this.resultMessage = resultMessage;
	}
	
	@Override
	public final void run() {
		this.loadRunnable.galleryView.showResultDialog(CListGalleryView.getActivity(this.loadRunnable.galleryView), this.result);
		ArrayList<Map<String, String>> data = new ArrayList<Map<String, String>>();
		Map<String, String> item = new HashMap<String, String>();
		item.put("text", this.resultMessage);
		data.add(item);
	}
}
