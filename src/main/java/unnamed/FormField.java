/*
 * Pairs a field's definition with the input view made for it when the form is built.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A field of the form on screen: its definition, the view that takes the input and, for a
 * drop-down, the options in the adapter's order.
 */
public final class FormField {
	public FormFieldDefinition definition;
	public View inputView;
	public ArrayList<SpinnerOption> options;

	public FormField(FormFieldDefinition definition, View inputView) {
		this.definition = definition;
		this.inputView = inputView;
		// The copy is shallow: changing this list leaves definition.options unchanged, but both
		// lists share the same SpinnerOption objects.
		this.options = new ArrayList<SpinnerOption>(definition.options);
	}
}
