/*
 * Shows a long toast on the detail view's activity that combines the load-error text with the
 * message given to the constructor. The owner is only used to reach that activity when run is
 * called.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundDetailView;

final class ShopPageErrorToastRunnable implements Runnable {

	private ShopWebViewClient owner;
	private String message;

	ShopPageErrorToastRunnable(ShopWebViewClient owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	@TargetApi(8)
	public final void run() {
		// Text is the resource string, ": " and the description, for example "X: timeout" when the
		// resource reads X.
		Toast.makeText(WeShopAroundDetailView.getActivity(this.owner.detailView),
				WeShopAroundDetailView.getActivity(this.owner.detailView).getString(R.string.load_error) + ": "
						+ this.message, Toast.LENGTH_LONG).show();
	}
}
