package unnamed;

import android.widget.CompoundButton;

import kjt.client3581585.view.ActionView;

/**
 * Keeps the checked values of each catalog item as one comma-terminated string, e.g. "3,7,", in
 * the view's checked-values list.
 */
public final class CatalogCheckListener implements CompoundButton.OnCheckedChangeListener {
	private ActionView actionView;
	private FormFieldDefinition catalogItem;

	public CatalogCheckListener(ActionView actionView, FormFieldDefinition catalogItem) {
		this.actionView = actionView;
		this.catalogItem = catalogItem;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SpinnerOption option = ((SpinnerOption)buttonView.getTag());
		if (isChecked) {
			// With entries present, the value is appended only to this item's pair and only if
			// absent as a whole value; a new pair is added only when the list is empty.
			if (ActionView.getCheckedValues(this.actionView) != null && ActionView.getCheckedValues(this.actionView).size() > 0) {
				for (int i=0; i<ActionView.getCheckedValues(this.actionView).size(); i++) {
					if (ActionView.getCheckedValues(this.actionView).get(i).first.equals(this.catalogItem.name) && ("," + ActionView.getCheckedValues(this.actionView).get(i).second).indexOf("," + option.value + ",") < 0) {
						ActionView.getCheckedValues(this.actionView).get(i).second += option.value+",";
					}
				}
			}
			else {
				ActionView.getCheckedValues(this.actionView).add(new StringPair(this.actionView, this.catalogItem.name, option.value+","));
			}
		}
		else {
			// Unchecking removes "value," from this item's string, as a whole value only.
			for (int i=0; i<ActionView.getCheckedValues(this.actionView).size(); i++) {
				if (ActionView.getCheckedValues(this.actionView).get(i).first.equals(this.catalogItem.name) && ActionView.getCheckedValues(this.actionView).get(i).second.indexOf(option.value) >= 0) {
					ActionView.getCheckedValues(this.actionView).get(i).second = ("," + ActionView.getCheckedValues(this.actionView).get(i).second).replace(","+option.value+",", ",").substring(1);
				}
			}
		}
	}
}
