/*
 * Refresh callback for the grid screen that passes the grid's current page data to the activity's
 * onDataLoaded again, without fetching anything new.
 */
package unnamed;

import kjt.client3581585.view.CListGridView;

public final class GridRefreshCallback
  implements RefreshListener
{
  private CListGridView gridView;

  public GridRefreshCallback(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
  }

  @Override
  public final void onRefresh()
  {
    CListGridView.getActivity(this.gridView).onDataLoaded(CListGridView.getPageData(this.gridView));
  }
}
