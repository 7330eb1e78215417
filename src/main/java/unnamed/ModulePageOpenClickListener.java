/*
 * Click listener bound to one ModuleGroup of a ModulePageLayout. It chooses the group's default
 * action and dispatches it on the layout's activity through ActionDispatcher. When more than one
 * action exists, it adds a SelectDialogListener over the whole group.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageOpenClickListener implements View.OnClickListener {


    private ModuleGroup list;

    private ModulePageLayout layout;

    public ModulePageOpenClickListener(ModulePageLayout layout, ModuleGroup list) {
        this.layout = layout;
        this.list = list;
    }

    public final void onClick(View view) {
        // A null or empty action list turns the click into a no-op.
        if ((this.list.actions != null) && (this.list.actions.size() > 0)) {
            // Starting from the first action means a group with no isDefault entry still has an
            // action to dispatch. For example, [A, B] with no default dispatches A.
            ActionItem action = (ActionItem) this.list.actions.get(0);
            int j = 0;
            while (j < this.list.actions.size()) {
                if (((ActionItem) this.list.actions.get(j)).isDefault) {
                    action = (ActionItem) this.list.actions.get(j);
                    break;
                }
                j++;
            }
            // Only groups with two or more actions get a SelectDialogListener. A single action
            // goes out with null.
            if (this.list.actions.size() > 1) {
                SelectDialogListener listener = new SelectDialogListener(true, null, this.list);
                ActionDispatcher.dispatch(ModulePageLayout.getActivity(this.layout), action, listener);
            } else {
                if ((this.list.actions.size() == 1) && (null != action))
                    ActionDispatcher.dispatch(ModulePageLayout.getActivity(this.layout), action, null);
            }
        }
    }
}
