/*
 * Builds a single-choice dialog from the actions of either an item group or a module group, and
 * dispatches the chosen action with this same listener. The context is kept from createDialog for
 * the later onClick, so createDialog must run before any click. Because the context is transient,
 * it is null again after serialization until createDialog is called once more.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Offers the actions of a home group or a module entry in a choice dialog. While select is set,
 * dispatching through it shows the choice first; the chosen action is then opened with this
 * listener, so the opened screen can offer the others again.
 */
public final class SelectDialogListener implements DialogInterface.OnClickListener, Serializable {
	boolean select;
	private ItemGroup itemGroup;
	private ModuleGroup moduleGroup;
	private transient Context context;

	public SelectDialogListener(boolean select, ItemGroup itemGroup, ModuleGroup moduleGroup) {
		this.select = select;
		this.itemGroup = itemGroup;
		this.moduleGroup = moduleGroup;
	}

	/**
	 * The item group wins whenever it is set; otherwise the module group must be non-null, or this
	 * throws.
	 */
	public ArrayList getItems() {
		return itemGroup != null ? itemGroup.items : moduleGroup.actions;
	}

	/** The choice dialog, with current checked. */
	public AlertDialog createDialog(Context context, ActionItem current) {
		this.context = context;
		// indexOf gives -1 when current is not in the list, and the dialog then opens with nothing
		// checked.
		ArrayList items = getItems();
		String[] titles = new String[items.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = ((ActionItem) items.get(i)).title;
		}
		return new AlertDialog.Builder(context).setTitle(itemGroup != null ? itemGroup.title : moduleGroup.title)
				.setSingleChoiceItems(titles, items.indexOf(current), this).create();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Select is cleared before dispatching so that the dispatch opens the chosen action
		// directly instead of showing this choice again.
		select = false;
		ActionDispatcher.dispatch(context, (ActionItem) getItems().get(which), this);
	}
}
