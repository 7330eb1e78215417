/*
 * Row click listener of FullListAdapter. It reloads the full list view, aimed at one content item.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListFullView;

/**
 * Opening a content row starts again at page 1, with this item's id as target. The current list is
 * cleared when the new data loads.
 */
final class FullListTargetClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private ContentListItem item;

  FullListTargetClickListener(FullListAdapter paramFullListAdapter, ContentListItem item)
  {
    this.adapter = paramFullListAdapter;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView) {
    CListFullView.setPageIndex(this.adapter.listView, 1);
    CListFullView.getRequest(this.adapter.listView).targetId = this.item.id;
    CListFullView.setClearOnLoad(this.adapter.listView, true);
    // The loading dialog is shown on the calling thread before the load leaves it.
    CListFullView.showLoadingDialog(this.adapter.listView);
    // The page index, target id and clear flag are all set before the thread starts, so the task
    // sees the new values when it runs.
    new Thread(CListFullView.getLoadTask(this.adapter.listView)).start();
  }
}
