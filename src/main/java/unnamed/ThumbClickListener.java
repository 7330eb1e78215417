/*
 * Click handler for a content thumbnail. It resets the grid to page 1, sets the request's target
 * to the item's id and marks the next load to clear the existing items. It then shows the loading
 * dialog and starts the load task on a new thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGridView;

final class ThumbClickListener
  implements View.OnClickListener
{
  private GridThumbAdapter adapter;
  private ContentListItem item;

  ThumbClickListener(GridThumbAdapter paramGridThumbAdapter, ContentListItem item)
  {
    this.adapter = paramGridThumbAdapter;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView) {
    CListGridView.setPageIndex(this.adapter.gridView, 1);
    CListGridView.getRequest(this.adapter.gridView).targetId = this.item.id;
    CListGridView.setClearOnLoad(this.adapter.gridView, true);

    CListGridView.getLoadingDialog(this.adapter.gridView).show();
    new Thread(CListGridView.getLoadTask(this.adapter.gridView)).start();
  }
}
