/*
 * Background task that fetches one page for the grid screen, using the grid's request, page index
 * and page size, and stores the result as the grid's page data. On success it hands off to
 * showLoadedPage. On a failed status it posts ResultMessageRunnable to the handler. On an
 * exception it dismisses the loading dialog, clears the loading flag and posts
 * ErrorDialogRunnable.
 */
package unnamed;

import kjt.client3581585.view.CListGridView;

public final class GridLoadTask
  implements Runnable
{
  /**
   * Package-visible so that the runnables this task posts can reach the grid through it.
   */
  final CListGridView gridView;

  public GridLoadTask(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
  }

  @Override
  public final void run() {
    // Set before the request starts, so isLoading reports true for the whole fetch; the exception
    // path below sets it back to false.
    CListGridView.setLoading(this.gridView, true);
    try {
      CListGridView.setPageData(this.gridView, ImageUtils.loadPage(CListGridView.getActivity(this.gridView), CListGridView.getRequest(this.gridView), "", CListGridView.getPageIndex(this.gridView), 0, CListGridView.getPageSize(this.gridView)));
      CListGridView.setFirstLoad(this.gridView, false);
      if (!CListGridView.getPageData(this.gridView).status.success) {
        ActionItemGroup localApiResult = CListGridView.getPageData(this.gridView).status;
        String str = CListGridView.getPageData(this.gridView).status.message;
        CListGridView.getHandler(this.gridView).post(new ResultMessageRunnable(this, localApiResult, str));
      } else {
        CListGridView.showLoadedPage(this.gridView);
      }
    } catch (Exception localException) {
      CListGridView.getLoadingDialog(this.gridView).dismiss();
      CListGridView.setLoading(this.gridView, false);
      CListGridView.getHandler(this.gridView).post(new ErrorDialogRunnable(this, localException));
    }
  }
}
