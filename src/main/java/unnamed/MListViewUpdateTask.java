/*
 * Runnable that calls MListView.refresh on the given list, so a refresh can be queued and run
 * later.
 */
package unnamed;

import kjt.client3581585.view.MListView;

public final class MListViewUpdateTask implements Runnable
{
  private MListView listView;
  public MListViewUpdateTask(MListView listVIew)
  {
    this.listView = listVIew;
  }

  @Override
  public final void run()
  {
    MListView.refresh(this.listView);
  }
}
