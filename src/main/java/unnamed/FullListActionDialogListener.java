/*
 * Dialog listener whose items map onto an ActionItemGroup. The first items dispatch the group's
 * actions, and the next item may retry the list load.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListFullView;

/**
 * Handles clicks in the dialog built from an ActionItemGroup.
 */
public final class FullListActionDialogListener implements DialogInterface.OnClickListener {

   private ActionItemGroup page;
   private CharSequence[] labels;
   private CListFullView view;

   public FullListActionDialogListener(CListFullView listview, ActionItemGroup actiongroup, CharSequence[] labels2) {
      this.view = listview;
      this.page = actiongroup;
      this.labels = labels2;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

      // 处理 Action
      if (which < this.page.actions.size()) {
         ActionDispatcher.dispatch(CListFullView.getActivity(this.view), this.page.actions.get(which), null);
      } else {
         // 重试
         if (which == this.page.actions.size() && !this.page.retryDisabled) {
            Thread thread = new Thread(CListFullView.getLoadRunnable(this.view));
            thread.start();
         } else {
            CharSequence[] labels = this.labels;
         }
      }
   }
   
}
