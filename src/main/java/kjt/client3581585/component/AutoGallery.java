/*
 * Each step is posted to the view's thread and checks its bounds only when it runs. A call from
 * any thread therefore moves the selection by at most one and does nothing at either end.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.widget.Gallery;

/**
 * A gallery that another thread may move by one picture.
 */
public class AutoGallery extends Gallery {

	public AutoGallery(Context context) {
		super(context);
	}

	public void scrollToNext() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() + 1 < getCount()) {
					setSelection(getSelectedItemPosition() + 1);
				}
			}
		});
	}

	public void scrollToPrevious() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() > 0) {
					setSelection(getSelectedItemPosition() - 1);
				}
			}
		});
	}
}
