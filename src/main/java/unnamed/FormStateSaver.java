/*
 * Saves the form's current input into a Bundle, keyed by each field's definition name. Text fields
 * store their text and spinners their selected position; fields of any other view type are
 * skipped.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import kjt.client3581585.view.ActionView;

public final class FormStateSaver implements StateSaver {
	private ActionView actionView;
	
	public FormStateSaver(ActionView actionView) {
		this.actionView = actionView;
	}
	
	@Override
	public final void saveState(Bundle bundle) {
		for (FormField field : ActionView.getFormFields(this.actionView)) {
			if (field.inputView instanceof EditText) {
				bundle.putString(field.definition.name, ((EditText)field.inputView).getText().toString());
			}
			else if (field.inputView instanceof Spinner) {
				bundle.putInt(field.definition.name, ((Spinner)field.inputView).getSelectedItemPosition());
			}
		}
	}
}
