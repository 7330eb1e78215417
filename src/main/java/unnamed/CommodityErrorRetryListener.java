/*
 * Retry button of the commodity load error dialog: it shows the view's progress dialog again, then
 * runs the view's retry task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CommodityDetailPageView;

final class CommodityErrorRetryListener implements DialogInterface.OnClickListener {

    private CommodityErrorDialogTask task;

    CommodityErrorRetryListener(CommodityErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommodityDetailPageView.getProgressDialog(task.task.view).show();
        (new Thread(CommodityDetailPageView.getRetryTask(task.task.view))).start();
    }

}
