/*
 * Loads the shake view's data on the calling thread. It marks the view as loading, requests the
 * view's URL at its icon size, stores the result and, on success, keeps the first item and posts
 * the view's UI task.
 */
package unnamed;

import kjt.client3581585.view.CShakeView;

public final class ShakeLoadTask implements Runnable {
    private CShakeView view;

    public ShakeLoadTask(CShakeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            CShakeView.setLoading(view, true);
            CShakeView.setResult(view, ImageUtils.requestData(CShakeView.getActivity(view), CShakeView.getUrl(view), "", 0, CShakeView.getIconSize(view), false));
            if (CShakeView.getResult(view).status.success) {
                // An empty item list makes get(0) throw, and that exception also ends in showError
                // below.
                CShakeView.setItem(view, (ListItem) CShakeView.getResult(view).items.get(0));
                CShakeView.getHandler(view).post(CShakeView.getUiTask(view));
            } else {
                view.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError();
        }
    }
}
