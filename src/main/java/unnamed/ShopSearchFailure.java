/*
 * Runs on the view's handler when the server reports failure. It closes the loading dialog and
 * shows the server's status message. If no item adapter exists yet, it clears the list's adapter,
 * so a failed first search leaves the list empty.
 */
package unnamed;

import kjt.client3581585.view.WeShopShopHomeView;

final class ShopSearchFailure implements Runnable
{

	ShopSearchFailure(ShopSearchTask searchTask, ShopSearchResponse response)
	{
		this.task = searchTask;
		this.result = response;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();
		WeShopShopHomeView.showMessage(this.task.view, WeShopShopHomeView.getActivity(this.task.view), this.result.status.message);
		if (WeShopShopHomeView.getItemAdapter(this.task.view) == null)
			WeShopShopHomeView.getItemListView(this.task.view).setAdapter(null);
	}

	private ShopSearchTask task;
	private ShopSearchResponse result;
}
