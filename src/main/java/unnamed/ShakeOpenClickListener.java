/*
 * Dispatches the shake view's current item's first action with the view's activity and no
 * listener.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CShakeView;

/**
 * Opens the item's first action, reading the item at click time. The actions list must not be
 * empty.
 */
final class ShakeOpenClickListener implements View.OnClickListener {

    private ShakeUiUpdateTask task;

    ShakeOpenClickListener(ShakeUiUpdateTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // The item is read when the tap happens, so the newest shake result is used. An empty
        // actions list makes get(0) throw.
        ActionDispatcher.dispatch(CShakeView.getActivity(task.view), CShakeView.getItem(task.view).actions.get(0), null);
    }

}
