/*
 * Starts loading more pages automatically when the list is scrolled to its end. It fires only when
 * the last item is visible, the list does not fit on screen, and the first visible position
 * differs from the last one that triggered a load. It then advances the page and runs the view's
 * load runnable on a new thread, but only while pages remain and nothing is loading.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListFullView;

public final class ScrollLoadListener implements ScrollListener {

   private CListFullView view;

   public ScrollLoadListener(CListFullView view) {
      this.view = view;
   }

   @Override
   public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      
      // 判断：列表未全部显示、最后一个item为可见、过滤重复触发
      if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != CListFullView.getLastVisiblePosition(this.view)) {
    	  
         // For example, with first 10, visible 5 and total 15, the last item is visible, and
         // recording 10 stops repeated scroll events at 10 from firing again.
         CListFullView.setLastVisiblePosition(this.view, firstVisibleItem);  
         
         // 自动加载更多
         if (CListFullView.getPage(this.view) < CListFullView.getPageCount(this.view) && !CListFullView.isLoading(this.view)) {
      
            CListFullView.setLoadCompleted(this.view, false);
            
            // For example, with page 2 of 3 and nothing loading, the page becomes 3 before the
            // load thread starts.
            CListFullView.increasePage(this.view);
            
            CListFullView.getLoadingView(this.view).setVisibility(View.VISIBLE);
            
            Thread thread = new Thread(CListFullView.getLoadRunnable(this.view));
            thread.start();
            
         }
      }
      
   }

}
