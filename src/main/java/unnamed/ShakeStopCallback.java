/*
 * Stop callback that stops the shake view's controller.
 */
package unnamed;

import kjt.client3581585.view.CShakeView;

public final class ShakeStopCallback implements CancelableHost {

    private CShakeView view;

    public ShakeStopCallback(CShakeView view) {
        this.view = view;
    }

    @Override
    public final void stop() {
        CShakeView.getController(view).stop();
    }
}
