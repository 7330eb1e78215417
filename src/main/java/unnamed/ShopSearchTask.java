/*
 * Fetches one page of shop items for a category, tag and keyword set, and updates the shop home
 * view's paging state. run sends the HTTP request and writes the accumulated items, rows, page
 * numbers and end-of-list flag onto the view. It then posts ShopSearchSuccess, ShopSearchFailure
 * or ShopSearchError to the view's handler for the UI work.
 */
package unnamed;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopSearchTask implements Runnable
{
	final WeShopShopHomeView view;
	private long categoryId;
	private String tag;
	private String keywords;

	public ShopSearchTask(WeShopShopHomeView shopHomeView, long categoryId, String tag, String keywords)
	{
		this.view = shopHomeView;
		this.categoryId = categoryId;
		this.tag = tag;
		this.keywords = keywords;
	}

	@Override
	public final void run()
	{
		try
		{
			BaseActivity activity = WeShopShopHomeView.getActivity(this.view);
			String params = WeShopShopHomeView.getActionItem(this.view).actionParam;
			long categoryId = this.categoryId;
			String tag = this.tag;
			String keywords = this.keywords;
			int page = WeShopShopHomeView.getCurrentPage(this.view);
			// Keywords pass through URLEncoder.encode, which turns a space into '+'. For example,
			// category 12, an empty tag, keywords "red cup" and page 1 give
			// "…&cid=12&tag=&keywords=red+cup&CurrentPage=1&PageSize=20" followed by the common
			// parameters.
			String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/shop/WsSearchItems." + ApiUrls.extension + "?" + params + "&cid=" + categoryId + "&tag=" + tag + "&keywords=" + URLEncoder.encode(keywords) + "&CurrentPage=" + page + "&PageSize=20" + ApiUrls.getCommonParams(activity);
			ShopSearchResponse response = new ShopSearchResponse(HttpClient.request(activity, url, 0, true, false));
			if (response.status.success)
			{
				// Each page's items are appended to the accumulated list. While reloading, rows
				// are rebuilt from that whole list; otherwise they come from this page's items
				// only.
				WeShopShopHomeView.getAllItems(this.view).addAll(response.items);
				if (WeShopShopHomeView.isReloading(this.view))
				{
					WeShopShopHomeView.setRows(this.view, WeShopShopHomeView.buildRows(this.view, WeShopShopHomeView.getAllItems(this.view)));
					WeShopShopHomeView.setReloading(this.view, false);
				}
				else
				{
					WeShopShopHomeView.setRows(this.view, WeShopShopHomeView.buildRows(this.view, response.items));
				}
				WeShopShopHomeView.setCurrentPage(this.view, response.paging.currentPage);
				WeShopShopHomeView.setPageCount(this.view, response.paging.pageCount);
				// With pageCount 3, reaching currentPage 3 sets reachedEnd, while page 2 clears
				// it.
				if (WeShopShopHomeView.getCurrentPage(this.view) == WeShopShopHomeView.getPageCount(this.view))
					WeShopShopHomeView.getItemListView(this.view).reachedEnd = true;
				else
					WeShopShopHomeView.getItemListView(this.view).reachedEnd = false;
				WeShopShopHomeView.setReloading(this.view, false);
				// Rows and paging are stored before posting, because ShopSearchSuccess reads the
				// rows back from the view.
				WeShopShopHomeView.getHandler(this.view).post(new ShopSearchSuccess(this));
			}
			else
			{
				WeShopShopHomeView.getHandler(this.view).post(new ShopSearchFailure(this, response));
			}
		}
		catch (Exception e)
		{
			// Any exception thrown while building the URL, sending the request or reading the
			// response ends here.
			WeShopShopHomeView.getHandler(this.view).post(new ShopSearchError(this));
			e.printStackTrace();
		}
	}

}
