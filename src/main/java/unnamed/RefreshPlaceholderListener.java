/*
 * Starts loading the next page when the load-more row is tapped. It clears the completed flag,
 * shows the row's refresh indicator in place of its text, advances the page and runs the view's
 * load runnable on a new thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.CListFullView;

final class RefreshPlaceholderListener implements View.OnClickListener {

   private FeedAdapter adapter;

   RefreshPlaceholderListener(FeedAdapter parent) {
      super();
      this.adapter = parent;
   }

   @Override
   public final void onClick(View v) {

      CListFullView.setLoadCompleted(this.adapter.owner, false);

      v.findViewById(R.id.list_item_title).setVisibility(View.GONE);

      v.findViewById(R.id.list_item_subtitle).setVisibility(View.GONE);

      v.findViewById(R.id.list_item_refresh).setVisibility(View.VISIBLE);
            
      // The page is advanced before the thread starts, so the load runnable requests the next
      // page.
      CListFullView.increasePage(this.adapter.owner);
   	
      Thread thread = new Thread(CListFullView.getLoadRunnable(this.adapter.owner));
      thread.start();
      
   }
   
}
