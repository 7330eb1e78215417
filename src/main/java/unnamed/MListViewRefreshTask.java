/*
 * Runnable that refreshes the given MListView through MListView.refresh, so the refresh can be
 * queued and run later.
 */
package unnamed;

import kjt.client3581585.view.MListView;

public final class MListViewRefreshTask implements Runnable
{
  private MListView listView;
  public MListViewRefreshTask(MListView listVIew)
  {
    this.listView = listVIew;
  }

  @Override
  public final void run()
  {
    MListView.refresh(this.listView);
  }
}
