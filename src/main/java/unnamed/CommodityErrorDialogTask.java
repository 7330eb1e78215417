/*
 * Shows an alert built from a commodity load exception. Its message is the exception's message,
 * Retry starts another load and Exit finishes the activity. CommodityLoadTask posts it to the
 * view's handler after a load throws.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.CommodityDetailPageView;

final class CommodityErrorDialogTask implements Runnable {

    /**
     * Package-visible so the retry and exit listeners reach the page as task.view.
     */
    final CommodityLoadTask task;
    private Exception error;

    CommodityErrorDialogTask(CommodityLoadTask task, Exception e) {
        this.task = task;
        error = e;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(CommodityDetailPageView.getActivity(task.view))
                    .setIcon(R.drawable.icon)
                    .setTitle(R.string.Tip)
                    .setMessage(error.getMessage())
                    .setPositiveButton(R.string.Retry, new CommodityErrorRetryListener(this))
                    .setNegativeButton(R.string.Exit, new CommodityErrorExitListener(this))
                    .show();


        } catch (Exception e) {
            // A failure while building or showing the dialog is only printed, so this runnable
            // never throws into the handler.
            e.printStackTrace();
        }
    }
}
