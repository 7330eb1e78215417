/*
 * Handles the go-home button of the load error dialog: it finishes the activity of the
 * CListFullView reached through the error runnable's owning page loader.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListFullView;

final class ErrorFinishListener implements DialogInterface.OnClickListener {

   private LoadErrorRunnable parent;

   ErrorFinishListener(LoadErrorRunnable loaderrorrunnable) {
      super();
      this.parent = loaderrorrunnable;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int i) {
      CListFullView.getActivity(this.parent.owner.view).finish();
   }
   
}
