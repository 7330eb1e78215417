/*
 * Retry button listener for a CListFullView load error. It reaches the list view through the
 * LoadErrorRunnable that created it.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListFullView;

/**
 * 点击事件的线程
 *
 */
final class FullListRetryListener implements DialogInterface.OnClickListener {

   /**
    * Kept only to reach the list view through parent.owner.view.
    */
   private LoadErrorRunnable parent;

   FullListRetryListener(LoadErrorRunnable loaderrorrunnable) {
      super();
      parent = loaderrorrunnable;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int i) {
      // Retry reruns the same load runnable on a new thread, with the page number left unchanged.
      Thread thread = new Thread(CListFullView.getLoadRunnable(this.parent.owner.view));
      thread.start();
   }
   
}
