/*
 * On refresh, starts up to two background tasks for the detail page and stores each on the page
 * view, where CancelRequestsCallback can later cancel it. An image-load task runs only when the
 * page has an image target and the data's group enables images. A preload task runs only while
 * MyApplication.preloaded is false.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;

import kjt.client3581585.MyApplication;
import kjt.client3581585.view.WeShopDetailPageView;

public final class DetailTaskStarter implements RefreshListener {

	private WeShopDetailPageView view;
	private DetailData data;

	public DetailTaskStarter(WeShopDetailPageView view, DetailData data) {
		this.view = view;
		this.data = data;
	}

	@Override
	public final void onRefresh() {
		if (WeShopDetailPageView.getImageTarget(view) != null && this.data.group.showImages) {
			WeShopDetailPageView.setImageLoadTask(view, new ImageLoadTask(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getImageTarget(view), null, this.data.images));
			// From API 11 a plain execute() runs on one serial thread. The shared pool lets this
			// task run alongside others.
			if (Build.VERSION.SDK_INT >= 11) {
				WeShopDetailPageView.getImageLoadTask(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				WeShopDetailPageView.getImageLoadTask(view).execute();
			}
		}
		// Each refresh while this flag stays false creates a new preload task and stores it in
		// place of the previous one.
		if (!MyApplication.preloaded)
		{
			WeShopDetailPageView.setPreloadTask(view, new PreloadTask(WeShopDetailPageView.getActivity(view)));
			if (Build.VERSION.SDK_INT >= 11) {
				WeShopDetailPageView.getPreloadTask(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				WeShopDetailPageView.getPreloadTask(view).execute();
			}
		}
	}
}
