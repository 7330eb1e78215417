/*
 * Answers each pull-to-refresh request by calling CListFullView.completeRefresh for the view given
 * at construction.
 */
package unnamed;

import kjt.client3581585.view.CListFullView;

public final class RefreshCallback implements RefreshListener {

   private CListFullView view;

   public RefreshCallback(CListFullView view) {
      this.view = view;
   }

   @Override
   public final void onRefresh() {
     CListFullView.completeRefresh(this.view);
   }
   
}
