/*
 * Load listener that forwards each onReload call to the grid view's static reload helper.
 */
package unnamed;

import kjt.client3581585.view.CListGridView;

public final class GridReloadCallback
  implements LoadListener
{
  private CListGridView gridView;

  public GridReloadCallback(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
  }

  @Override
  public final void onReload()
  {
    CListGridView.reload(this.gridView);
  }
}
