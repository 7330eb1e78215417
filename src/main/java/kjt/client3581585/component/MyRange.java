/*
 * Builds a minus button, a number field that starts at "1" and takes the remaining width, and a
 * plus button. The buttons and a text watcher are built with this picker, and the static accessors
 * expose the field, the bound and the three listeners.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.QuantityListener;
import unnamed.RangeDecrementListener;
import unnamed.RangeIncrementListener;
import unnamed.RangeTextWatcher;

/**
 * A quantity picker: "-", the number, "+". The number stays between 1 and max.
 */
public class MyRange extends LinearLayout {
	private EditText input;
	/**
	 * The upper bound of the number; nothing in this class changes it.
	 */
	private int max = 99999;
	private QuantityListener changeListener;
	/**
	 * Unlike changeListener, the increase and decrease listeners have no setter in this class.
	 */
	private QuantityListener increaseListener;
	private QuantityListener decreaseListener;

	public MyRange(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		Button minus = new Button(context);
		minus.setText("-");
		input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setGravity(Gravity.CENTER);
		input.setText("1");
		Button plus = new Button(context);
		plus.setText("+");
		addView(minus);
		// Width 0, height -2 (WRAP_CONTENT) and weight 1 give the field all the width the two
		// buttons leave.
		addView(input, new LinearLayout.LayoutParams(0, -2, 1));
		addView(plus);
		minus.setOnClickListener(new RangeDecrementListener(this));
		plus.setOnClickListener(new RangeIncrementListener(this));
		input.addTextChangedListener(new RangeTextWatcher(this));
	}

	public static EditText getInput(MyRange instance) {
		return instance.input;
	}

	public static int getMax(MyRange instance) {
		return instance.max;
	}

	public static QuantityListener getChangeListener(MyRange instance) {
		return instance.changeListener;
	}

	public static QuantityListener getIncreaseListener(MyRange instance) {
		return instance.increaseListener;
	}

	public static QuantityListener getDecreaseListener(MyRange instance) {
		return instance.decreaseListener;
	}

	public void setChangeListener(QuantityListener listener) {
		this.changeListener = listener;
	}

	/** The number shown; 1 while the field is empty. */
	public int getValue() {
		// Any text that does not parse as an int reads as 1: "" gives 1, "12" gives 12, and a
		// number too long for an int also gives 1. The range itself is not checked here.
		try {
			return Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			return 1;
		}
	}
}
