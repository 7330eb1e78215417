/*
 * Lowers the quantity field of a MyRange by one, never below 1, and then reports the field's value
 * to the decrease listener.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.component.MyRange;

/**
 * 数量增减 - 减少
 */
public final class RangeDecrementListener implements View.OnClickListener {
	
	public RangeDecrementListener(MyRange r) {
		this.range = r;
	}

	@Override
	public final void onClick(View paramV) {
		try {
			// At 1 the text stays as it is, yet the listener still gets 1. Text that is not a
			// number, such as an empty field, is reset to "1" with the cursor at the end, and the
			// listener is not called.
			if (Integer.parseInt(MyRange.getInput(range).getText().toString()) > 1) {
				MyRange.getInput(range).setText((Integer.parseInt(MyRange.getInput(range).getText().toString()) - 1) + "");
				MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
			}
			if (MyRange.getDecreaseListener(range) != null) {
				// 通知监听器新的数量
				MyRange.getDecreaseListener(range).onValueChanged(Integer.parseInt(MyRange.getInput(range).getText().toString()));
			}
		} catch (NumberFormatException ne) {
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
		}
	}
	
	private MyRange range;
	
}
