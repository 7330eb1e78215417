/*
 * Loads one page of list data, 20 rows at the current page index, then records paging and signals
 * the list view. A failed status or a thrown exception is reported by posting a toast runnable to
 * the UI handler, while a successful page with no rows does neither.
 */
package unnamed;

import kjt.client3581585.view.MListView;

public final class ListLoadRunnable
  implements Runnable
{
  final MListView view;

  public ListLoadRunnable(MListView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      MListView.setListData(this.view, ImageUtils.loadListPage(MListView.getActivity(this.view), MListView.getActionItem(this.view).actionParam, MListView.getPageIndex(this.view), 20));
      if (!MListView.getListData(this.view).status.success)
      {
        MListView.getUiHandler(this.view).post(new ListLoadToastRunnable(this));
        return;
      }
      if (MListView.getListData(this.view).items.size() > 0)
      {
        if (MListView.getListData(this.view).paging != null)
        {
          // Paging from the response overrides the local page state: page 3 of 3 marks the list as
          // on its last page, page 2 of 3 clears that flag.
          MListView.setPageIndex(this.view, MListView.getListData(this.view).paging.pageIndex);
          MListView.setPageCount(this.view, MListView.getListData(this.view).paging.pageCount);
          if (MListView.getPageIndex(this.view) == MListView.getPageCount(this.view))
            MListView.getListView(this.view).lastPage = true;
          else
            MListView.getListView(this.view).lastPage = false;
        }
        MListView.onDataLoaded(this.view);
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      MListView.getUiHandler(this.view).post(new ListLoadErrorToastRunnable(this, e));
    }
  }
}
