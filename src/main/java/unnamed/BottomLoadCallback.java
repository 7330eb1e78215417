/*
 * Forwards each reload request from the bottom of the list to CListFullView.loadMore for the view
 * given at construction.
 */
package unnamed;

import kjt.client3581585.view.CListFullView;

public final class BottomLoadCallback implements LoadListener {

   private CListFullView view;

   public BottomLoadCallback(CListFullView view) {
      this.view = view;
   }

   // 加载更多
   @Override
   public final void onReload() {

     CListFullView.loadMore(this.view);
   }

}
