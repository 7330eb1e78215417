/*
 * Applies a successful search on the view's handler after ShopSearchTask has stored the new rows.
 * The first success creates the item adapter from those rows and attaches it to the list. Later
 * ones hand the rows to the existing adapter, notify it, and clear a pending reset flag.
 */
package unnamed;

import kjt.client3581585.view.WeShopShopHomeView;

final class ShopSearchSuccess implements Runnable
{

	ShopSearchSuccess(ShopSearchTask searchTask)
	{
		this.task = searchTask;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();
		if (WeShopShopHomeView.getItemAdapter(this.task.view) == null)
		{
			WeShopShopHomeView.setItemAdapter(this.task.view, new ShopHomeAdapter(this.task.view, WeShopShopHomeView.getActivity(this.task.view), WeShopShopHomeView.getRows(this.task.view)));
			WeShopShopHomeView.getItemListView(this.task.view).setAdapter(WeShopShopHomeView.getItemAdapter(this.task.view));
		}
		else
		{
			WeShopShopHomeView.getItemAdapter(this.task.view).setItems(WeShopShopHomeView.getRows(this.task.view));
			WeShopShopHomeView.getItemAdapter(this.task.view).notifyDataSetChanged();
			if (WeShopShopHomeView.isResetPending(this.task.view))
				WeShopShopHomeView.setResetPending(this.task.view, false);
		}
	}

	private ShopSearchTask task;
}
