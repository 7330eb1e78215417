/*
 * Raises the quantity field of a MyRange by one while the value stays below both 99999 and the
 * range's maximum. It then puts the cursor at the end and reports the value to the increase
 * listener.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.component.MyRange;

/**
 * 数量增减 - 增加
 */
public final class RangeIncrementListener implements View.OnClickListener {
	
	public RangeIncrementListener(MyRange myRange) {
		this.range = myRange;
	}

	@Override
	public final void onClick(View paramV) {
		try {
			// With a maximum of 5 and the text "5", the value stays 5 and the listener gets 5.
			// Text that is not a number is reset to "1" without notifying the listener.
			if (Integer.parseInt(MyRange.getInput(range).getText().toString()) < 99999
					&& Integer.parseInt(MyRange.getInput(range).getText().toString()) < MyRange.getMax(range))
				MyRange.getInput(range).setText(
						(Integer.parseInt(MyRange.getInput(range).getText().toString()) + 1) + "");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());

			if (MyRange.getIncreaseListener(range) != null) {
				// 通知监听器新的数量
				MyRange.getIncreaseListener(range).onValueChanged(Integer.parseInt(MyRange.getInput(range).getText().toString()));
			}
		} catch (NumberFormatException ne) {
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
		}
	}
	
	private MyRange range;
	
}
