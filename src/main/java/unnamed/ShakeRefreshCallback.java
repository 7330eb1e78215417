/*
 * Refresh callback that restarts the shake view's controller by calling its start method.
 */
package unnamed;

import kjt.client3581585.view.CShakeView;

public final class ShakeRefreshCallback implements ActionListener {

    private CShakeView view;

    public ShakeRefreshCallback(CShakeView view) {
        this.view = view;
    }

    @Override
    public final void refresh() {
        CShakeView.getController(this.view).start();
    }
}
