/*
 * Runnable that GridLoadTask posts when a loaded page reports failure. On the handler's thread, it
 * asks the grid to show the failed result in the grid's activity. The status message is passed in
 * separately from the result object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import kjt.client3581585.view.CListGridView;

final class ResultMessageRunnable
  implements Runnable
{
  private GridLoadTask task;
  private ActionItemGroup result;
  private String message;

  ResultMessageRunnable(GridLoadTask paramGridLoadTask, ActionItemGroup paramApiResult, String paramString)
  {
    this.task = paramGridLoadTask;
    this.result = paramApiResult;
    this.message = paramString;
  }

  @Override
  public final void run() {
    this.task.gridView.showFailure(CListGridView.getActivity(this.task.gridView), this.result);
    ArrayList localArrayList = new ArrayList();
    HashMap localHashMap = new HashMap();
    localHashMap.put("text", this.message);
    localArrayList.add(localHashMap);
  }
}
