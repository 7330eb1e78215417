/*
 * Keeps typed quantities within bounds and reports them. Text is cut to five characters, and a
 * number above the range's maximum is replaced by the maximum. After each change, the change
 * listener gets the parsed value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kjt.client3581585.component.MyRange;

/**
 * 数量增减 - 文字改变
 */
public final class RangeTextWatcher implements TextWatcher {
	
	public RangeTextWatcher(MyRange r) {
		this.range = r;
	}
	
	@Override  
	public final void beforeTextChanged(CharSequence s, int start,int count, int after) {
	}   
	  
	@Override   
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Five digits at most means 99999 is the largest value that can be typed, the same ceiling
		// RangeIncrementListener uses.
		if (s.length() > 5) MyRange.getInput(range).setText(s.subSequence(0, 5));
		if (s.length() != 0 && Integer.parseInt(s.toString()) > MyRange.getMax(range))MyRange.getInput(range).setText("" + MyRange.getMax(range));
		MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());  
	}
	  
	@Override   
	public final void afterTextChanged(Editable s) {
		try{
			// Text that does not parse, such as an empty field, is skipped without notifying the
			// listener.
			if (MyRange.getChangeListener(range) != null) MyRange.getChangeListener(range).onValueChanged(Integer.parseInt(MyRange.getInput(range).getText().toString()));
		} catch (NumberFormatException ne) {
		}
	}   
	
	private MyRange range;
	
}
