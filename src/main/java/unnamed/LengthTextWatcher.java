/*
 * Keeps an InputLayout's text at 140 characters or fewer and shows the current length in its
 * counter. The counter is red once input had to be cut.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

public final class LengthTextWatcher implements TextWatcher {
	private ActionView view;
	private InputLayout holder;

	public LengthTextWatcher(ActionView view, InputLayout holder) {
		this.view = view;
		this.holder = holder;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
		// The counter shows the length followed by the msg_number string, and it is refreshed on
		// every change.
		holder.counter.setText(holder.editText.getText().length() + view.getResources().getString(R.string.msg_number));
		// Cut the text back to 140 characters and mark the counter red
		if(holder.editText.getText().length() > 140) {
			// setText calls this watcher again with 140 characters, and that nested call resets
			// the counter and its normal colour. The red set below runs after it, so it is what
			// remains. Example: pasting up to 150 characters leaves the text at 140 and the
			// counter showing 140 in red.
			holder.editText.setText(holder.editText.getText().subSequence(0, 140));
			holder.counter.setTextColor(Color.RED);
			return;
		}
		// Any length within the limit restores the normal mn_number colour.
		holder.counter.setTextColor(view.getResources().getColor(R.color.mn_number));
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		if(holder.editText.getText().length() > 140) {
			holder.editText.getText().subSequence(0, 140);
		}
	}
}
