/*
 * Drives the paging of a CListGridView from scroll callbacks. It reads and writes the grid's
 * paging state only through CListGridView's static accessors, so the grid and this listener share
 * the last trigger position, the page index and the loading flag.
 */
package unnamed;

import android.widget.AbsListView;

import kjt.client3581585.view.CListGridView;

public final class GridScrollLoadListener
  implements AbsListView.OnScrollListener
{
  private CListGridView gridView;

  public GridScrollLoadListener(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
  }

  /**
   * A load needs three things: the list is longer than the screen, the last item is visible, and
   * the first visible position differs from the last trigger. Repeated scroll callbacks at the
   * bottom then start only one load.
   */
  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
    // scrolled to the end: load the next page if there is one
    if ((paramInt2 < paramInt3) && (paramInt1 + paramInt2 == paramInt3) && (paramInt1 != CListGridView.getLastFirstVisible(this.gridView)))
    {
      // The position is stored before the page checks, so a bottom reached on the last page still
      // blocks a repeat. For example, with 10 of 30 rows shown from position 20, 20 + 10 == 30
      // triggers once, and a second callback at 20 is ignored.
      CListGridView.setLastFirstVisible(this.gridView, paramInt1);

      // Stops after the last page and while a load is running.
      if ((CListGridView.getPageIndex(this.gridView) < CListGridView.getPageCount(this.gridView)) && (!CListGridView.isLoading(this.gridView)))
      {
        CListGridView.setClearOnLoad(this.gridView, false);

        CListGridView.prepareNextPage(this.gridView);
        CListGridView.getLoadingDialog(this.gridView).show();
        new Thread(CListGridView.getLoadTask(this.gridView)).start();
      }
    }
  }

  /**
   * Only positions matter here, so scroll state changes are not acted on.
   */
  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
}
