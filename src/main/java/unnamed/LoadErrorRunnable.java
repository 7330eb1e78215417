/*
 * Shows the error dialog after a failed page load. Retry is handled by FullListRetryListener, and
 * go-home by ErrorFinishListener, which finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.CListFullView;

final class LoadErrorRunnable implements Runnable {

   final PageLoadRunnable owner;
   private Exception error;

   LoadErrorRunnable(PageLoadRunnable parent, Exception e) {
      super();
      this.owner = parent;
      this.error = e;
   }

   @Override
   public final void run() {
      
      // The exception's message becomes the dialog text; any exception thrown while building or
      // showing the dialog is ignored.
      try {
         AlertDialog dialog = new AlertDialog.Builder(CListFullView.getActivity(this.owner.view)).setIcon(
               R.drawable.icon).setTitle(R.string.error_dialog_title).setMessage(error.getMessage()).setPositiveButton(
               R.string.retry, new FullListRetryListener(this)).setNegativeButton(R.string.gotohome, new ErrorFinishListener(
               this)).show();
      } catch (Exception e) {
      }
   }
   
}
