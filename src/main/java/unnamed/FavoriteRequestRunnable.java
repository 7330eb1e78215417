/*
 * Runs off the UI thread to toggle the detail item's favorite state on the server, choosing
 * removal or addition by the item's favorited flag. It adjusts favoriteCount locally, then posts
 * one of four runnables to the page's UI handler, success or failure for each direction, and those
 * update the views. The progress dialog shown by FavoriteClickListener is dismissed at the end, or
 * in the catch block when any exception is thrown.
 */
package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopDetailPageView;

final class FavoriteRequestRunnable implements Runnable {
	final FavoriteClickListener owner;

	FavoriteRequestRunnable(FavoriteClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run() {
		try
		{
			if (WeShopDetailPageView.getDetail(owner.view).item.favorited)
			{
				FavoriteResponse response = ImageUtils.removeFavorite(WeShopDetailPageView.getActivity(owner.view), WeShopDetailPageView.getDetail(owner.view).item.id, WeShopDetailPageView.getDetail(owner.view).item.groupId);
				// The count drops as soon as the call returns, whatever status the server reports.
				WeShopDetailPageView.getDetail(owner.view).item.favoriteCount = (WeShopDetailPageView.getDetail(owner.view).item.favoriteCount - 1);
				if (!response.status.success) {
					WeShopDetailPageView.getUiHandler(owner.view).post(new FavoriteRemoveFailedRunnable(this, response));
				} else {
					WeShopDetailPageView.getUiHandler(owner.view).post(new FavoriteRemovedRunnable(this, response));
				}
			}
			else
			{
				BaseActivity activity = WeShopDetailPageView.getActivity(owner.view);
				long itemId = WeShopDetailPageView.getDetail(owner.view).item.id;
				long gid = WeShopDetailPageView.getDetail(owner.view).item.groupId;
				// The URL is the base URL, the WsUserFavAdd path with ApiUrls.extension, then
				// ItemId and gid, with the common params appended directly; item 12 in group 3
				// gives ?ItemId=12&gid=3 followed by those params.
				String url = new StringBuilder(String.valueOf(ApiUrls.getBaseUrl(activity, ""))).append("/weshop/item/").append("WsUserFavAdd").append(".").append(ApiUrls.extension).append("?ItemId=").append(itemId).append("&gid=").append(gid).append(ApiUrls.getCommonParams(activity)).toString();
				FavoriteResponse response = new FavoriteResponse(HttpClient.request(activity, url, 0, true, false));
				
				// Likewise raised by one before the response status is checked.
				WeShopDetailPageView.getDetail(owner.view).item.favoriteCount = (WeShopDetailPageView.getDetail(owner.view).item.favoriteCount + 1);
				if (!response.status.success) {
					WeShopDetailPageView.getUiHandler(owner.view).post(new FavoriteAddFailedRunnable(this, response));
				} else {
					WeShopDetailPageView.getUiHandler(owner.view).post(new FavoriteAddedRunnable(this, response));
				}
			}
			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
		}
		catch (Exception e)
		{
			// When an exception is thrown, no result runnable is posted; the dialog is still
			// dismissed.
			WeShopDetailPageView.getProgressDialog(owner.view).dismiss();
			e.printStackTrace();
		}
	}
}
