/*
 * Uploads one image from the evaluation view's image adapter in the background and tracks that
 * entry's progress and error fields. The constructor resets the entry to error 0 and progress 0
 * before execution. doInBackground builds a single JPEG file part and sends it with
 * HttpClient.upload. On success, onPostExecute records the result and sets progress to 100. On
 * failure, UploadFailureRunnable, posted through the view's handler, sets error to 1.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopEvaluationView;

public final class ImageUploadTask extends AsyncTask {
    final WeShopEvaluationView evaluationView;
    /**
     * Index into the image adapter, read again by UploadFailureRunnable to mark the same entry.
     */
    int position;
    private UploadResult item;

    @Override
    protected final Object doInBackground(Object[] params) {
        return uploadImage();
    }

    @Override
    protected final void onPostExecute(Object result) {
        UploadResult info = (UploadResult) result;
        // a failed upload has already been marked by UploadFailureRunnable
        if (info == null) {
            return;
        }
        WeShopEvaluationView.accessUploadedResults(this.evaluationView).add(info);
        WeShopEvaluationView.accessImageAdapter(this.evaluationView).getEntry(this.position).progress = 100;
        WeShopEvaluationView.accessImageAdapter(this.evaluationView).notifyDataSetChanged();
    }

    public ImageUploadTask(WeShopEvaluationView view, int position) {
        super();
        this.evaluationView = view;
        this.position = position;
        // Clears any earlier error so that a retried entry shows as uploading from zero.
        WeShopEvaluationView.accessImageAdapter(view).getEntry(this.position).error = 0;
        WeShopEvaluationView.accessImageAdapter(view).getEntry(this.position).progress = 0;
        WeShopEvaluationView.accessImageAdapter(view).notifyDataSetChanged();
    }

    private UploadResult uploadImage() {
        try {
            // Stays null for entries whose type is not 1, so the part is then built without bytes
            // read here.
            byte[] picData = null;
            if (WeShopEvaluationView.accessImageAdapter(this.evaluationView).getEntry(this.position).type == 1) {
                picData = DensityUtil.bmpToByteArray(BitmapFactory.decodeFile(WeShopEvaluationView.resolveImagePath(this.evaluationView, WeShopEvaluationView.accessImageAdapter(this.evaluationView).getEntry(this.position).source)), false);
            }

            FilePart part = new FilePart(
                    "Camera.jpg", picData, WeShopEvaluationView.accessImageAdapter(this.evaluationView).getEntry(this.position).source + "",
                    "image/jpeg");

            BaseActivity activity = WeShopEvaluationView.accessActivity(this.evaluationView);
            FilePart[] parts = new FilePart[1];
            parts[0] = part;

            this.item = new UploadResult(HttpClient.upload(activity, "http://www.mallserver.example/api/PicUpload" + "." + ApiUrls.extension, "itemId=0&picType=2" + ApiUrls.getCommonParams(activity), parts, WeShopEvaluationView.accessHandler(this.evaluationView),
                    WeShopEvaluationView.accessImageAdapter(this.evaluationView), WeShopEvaluationView.accessImageAdapter(this.evaluationView).getEntry(this.position)));

            return this.item;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when an exception was caught, because the success path returns above. The
        // item then stays null, and onPostExecute skips it.
        WeShopEvaluationView.accessHandler(this.evaluationView).post(new UploadFailureRunnable(this));

        return this.item;
    }
}
