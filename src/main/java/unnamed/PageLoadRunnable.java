/*
 * Fetches one page for a CListFullView from the view's URL, page number and request parameters,
 * and stores the result as the view's page data. On success it asks the view to post an update; if
 * the action group reports failure, it posts a PageResultRunnable. If an exception is thrown, it
 * clears the fetching flag and posts a LoadErrorRunnable. Every UI follow-up goes through the
 * view's handler.
 */
package unnamed;

import kjt.client3581585.view.CListFullView;

/**
 * 列表页数据获取线程
 *
 */
public final class PageLoadRunnable implements Runnable {

   final CListFullView view;

   public PageLoadRunnable(CListFullView page) {
      super();
      this.view = page;
   }

   @Override
   public final void run() {      
      // The fetching flag is raised before the request; ListUpdateRunnable clears it at its end,
      // and the catch block clears it on an exception.
      CListFullView.setFetching(this.view, true);
      try {
         CListFullView.setPageData(this.view, ImageUtils.fetchPage(CListFullView.getActivity(this.view), CListFullView.getUrl(this.view), "", CListFullView.getPage(this.view), 0, CListFullView.getRequestParams(this.view)));
      
         // The refreshing flag is cleared once the page data is stored.
         CListFullView.setRefreshing(this.view, false);
      
         if (!CListFullView.getPageData(this.view).actionGroup.success) {
            ActionItemGroup actiongroup = CListFullView.getPageData(this.view).actionGroup;
            String message = CListFullView.getPageData(this.view).actionGroup.message;
            CListFullView.getHandler(this.view).post(new PageResultRunnable(this, actiongroup, message));
         } else {
            CListFullView.postUpdate(this.view);
         }
      } catch (Exception e) {
         // On any exception, fetching is cleared first so later loads are allowed, and then the
         // error dialog is posted.
         CListFullView.setFetching(this.view, false);
         CListFullView.getHandler(this.view).post(new LoadErrorRunnable(this, e));
      }
     
   }
   
}
