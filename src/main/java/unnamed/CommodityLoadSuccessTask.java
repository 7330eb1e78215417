/*
 * Posted by CommodityLoadTask when the server's reply status is not success. It asks the view to
 * show that status as an error, using the page's activity.
 */
package unnamed;

import kjt.client3581585.view.CommodityDetailPageView;

final class CommodityLoadSuccessTask implements Runnable {

    private CommodityLoadTask task;
    private ActionItemGroup error;

    CommodityLoadSuccessTask(CommodityLoadTask task, ActionItemGroup error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        task.view.showError(CommodityDetailPageView.getActivity(task.view), error);

    }

}
