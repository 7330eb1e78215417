/*
 * Runs the single visible action of a generic feed row through ActionDispatcher. For certain
 * action codes it also removes the row from the owner's list and rebinds the list view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListFullView;

final class FeedButtonListener implements View.OnClickListener {

   private ListItem item;
   private ActionItem action;
   private FeedAdapter adapter;

   FeedButtonListener(FeedAdapter parent, ActionItem action2, ListItem item2) {
      super();
      this.adapter = parent;
      this.action = action2;
      this.item = item2;
   }

   @Override
   public final void onClick(View view) {
      
      ActionDispatcher.dispatch(this.adapter.activity, this.action, null);
      
      // The action runs first. Then, if its code is 402, or its type is 1 with subtype 4, this
      // item is removed from the owner's list and a new FeedAdapter is bound over that same list,
      // which redraws the rows without fetching again.
      if (this.action.code == 402 || (this.action.type == 1 && this.action.subtype == 4)) {
         CListFullView.getListItems(this.adapter.owner).remove(this.item);
         CListFullView.getListView(this.adapter.owner).setAdapter(new FeedAdapter(this.adapter.owner, this.adapter.activity, CListFullView.getImageCache(this.adapter.owner), CListFullView.getListItems(this.adapter.owner)));
      }
   }

}
