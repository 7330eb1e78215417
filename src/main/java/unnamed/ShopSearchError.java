/*
 * Posted to the view's handler when the search request throws. It only closes the loading dialog.
 */
package unnamed;

import kjt.client3581585.view.WeShopShopHomeView;

final class ShopSearchError implements Runnable
{

	ShopSearchError(ShopSearchTask searchTask)
	{
		this.task = searchTask;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();
	}

	private ShopSearchTask task;
}
