/*
 * Exit button of the commodity load error dialog: finishes the detail page's activity, which it
 * reaches through the dialog task and then its load task.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CommodityDetailPageView;

final class CommodityErrorExitListener implements DialogInterface.OnClickListener {

    private CommodityErrorDialogTask task;

    CommodityErrorExitListener(CommodityErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommodityDetailPageView.getActivity(task.task.view).finish();
    }

}
