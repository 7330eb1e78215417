/*
 * Marks the upload task's adapter entry as failed, with progress 0 and error 1, and notifies the
 * adapter. ImageUploadTask posts it through the view's handler after catching an exception.
 */
package unnamed;

import kjt.client3581585.view.WeShopEvaluationView;

final class UploadFailureRunnable implements Runnable {
    private ImageUploadTask task;

    UploadFailureRunnable(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.accessImageAdapter(this.task.evaluationView).getEntry(this.task.position).progress = 0;
        WeShopEvaluationView.accessImageAdapter(this.task.evaluationView).getEntry(this.task.position).error = 1;
        WeShopEvaluationView.accessImageAdapter(this.task.evaluationView).notifyDataSetChanged();
    }
}
