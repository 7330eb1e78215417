/*
 * Item click handler for a ModulePageLayout list whose entries are ModuleGroup objects. It picks
 * the clicked group's action marked isDefault, or the group's first action if none is marked, and
 * dispatches it through ActionDispatcher on the layout's activity. A group with several actions
 * also passes a SelectDialogListener built from the group. A lone action is dispatched with null
 * instead.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageItemClickListener implements AdapterView.OnItemClickListener {


    private ArrayList list;

    private ModulePageLayout layout;

    public ModulePageItemClickListener(ModulePageLayout layout, ArrayList list) {
        this.layout = layout;
        this.list = list;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        // A group whose action list is null or empty makes the click do nothing.
        if ((((ModuleGroup) list.get(position)).actions != null) && (((ModuleGroup) list.get(position)).actions.size() > 0)) {
            ArrayList list = this.list;
            ModuleGroup moduleg = ((ModuleGroup) list.get(position));
            ActionItem action = (ActionItem) moduleg.actions.get(0);
            int j = 0;
            // The scan stops at the first isDefault action, so the earlier of two marked actions
            // wins. For example, [A, B(default), C(default)] picks B.
            while (j < moduleg.actions.size()) {
                if (((ActionItem) moduleg.actions.get(j)).isDefault) {
                    action = (ActionItem) moduleg.actions.get(j);
                    break;
                }
                j++;
            }
            if (moduleg.actions.size() > 1) {
                SelectDialogListener listener = new SelectDialogListener(true, null, moduleg);
                ActionDispatcher.dispatch(ModulePageLayout.getActivity(this.layout), action, listener);
            } else {
                // The null check covers a single-element list whose element is null.
                if ((moduleg.actions.size() == 1) && (null != action))
                    ActionDispatcher.dispatch(ModulePageLayout.getActivity(this.layout), action, null);
            }
        }
    }
}
