/*
 * Highlights a touched view with color1 on press and restores gridback2 on release, cancel or
 * outside touch. It returns false so the view's own click and touch handling still run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.component.MyGridImageTextItem;

public final class ItemTouchHighlight
implements View.OnTouchListener {

	public ItemTouchHighlight(MyGridImageTextItem uISectionImageText) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.color1));
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			v.setBackgroundColor(v.getResources().getColor(R.color.gridback2));
		}
		return false;
	}
}
