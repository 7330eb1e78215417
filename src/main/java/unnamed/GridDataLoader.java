/*
 * Runnable that applies a freshly loaded page to the grid screen. It may first clear the item
 * lists it has collected, then sets up or updates the categories. It appends the page's image
 * items, or its content items when there are no image items. For later pages it refreshes the
 * current adapter, and for the first page it installs a new one. It then clears the loading flag,
 * passes the page data to the activity and dismisses the loading dialog.
 */
package unnamed;

import java.util.ArrayList;

import kjt.client3581585.view.CListGridView;

public final class GridDataLoader
  implements Runnable
{
  private CListGridView gridView;

  public GridDataLoader(CListGridView paramCListGridView)
  {
    this.gridView = paramCListGridView;
  }

  @Override
  public final void run()
  {
    // Clearing comes before the emptiness check below, so a grid marked for clearing is treated as
    // having nothing shown yet.
    if (CListGridView.isClearOnLoad(this.gridView))
    {
      CListGridView.getImageItems(this.gridView).clear();
      CListGridView.getContentItems(this.gridView).clear();
    }

    // Both lists empty means nothing is shown, so the categories are initialized; otherwise the
    // existing categories are updated.
    if ((CListGridView.getImageItems(this.gridView).size() <= 0) && (CListGridView.getContentItems(this.gridView).size() <= 0))
    {
      this.gridView.initCategories(CListGridView.getPageData(this.gridView).categories);
    }
    else
    {
      CListGridView.updateCategories(this.gridView, CListGridView.getPageData(this.gridView).categories);
    }

    // Image items take precedence: the content items are used only when the page has no image
    // items at all.
    if (CListGridView.getPageData(this.gridView).listItems.size() > 0)
    {
      for (ListItem localListItem : (ArrayList<ListItem>)CListGridView.getPageData(this.gridView).listItems)
      {
        CListGridView.getImageItems(this.gridView).add(localListItem);
      }
      // For page 2 and later, the current adapter is cast to GridImageAdapter, its list field is
      // set again, and it is notified so the new cells appear.
      if (CListGridView.getPageIndex(this.gridView) > 1) {
        try {
          GridImageAdapter localGridImageAdapter = (GridImageAdapter)CListGridView.getGridView(this.gridView).getAdapter();
          localGridImageAdapter.items = CListGridView.getImageItems(this.gridView);
          localGridImageAdapter.notifyDataSetChanged();
        } catch (Exception localException2) {
        }
      }
      else {
        // For page 1 or lower, a new adapter is created, and it reads the image item list from the
        // grid when it is constructed.
        CListGridView.getGridView(this.gridView).setAdapter(new GridImageAdapter(this.gridView, CListGridView.getActivity(this.gridView)));
      }
    }
    else if (CListGridView.getPageData(this.gridView).contentItems.size() > 0)
    {
      for (ContentListItem item : (ArrayList<ContentListItem>)CListGridView.getPageData(this.gridView).contentItems)
      {
        CListGridView.getContentItems(this.gridView).add(item);
      }
      if (CListGridView.getPageIndex(this.gridView) > 1) {
        try {
          GridThumbAdapter localGridThumbAdapter = (GridThumbAdapter)CListGridView.getGridView(this.gridView).getAdapter();
          localGridThumbAdapter.items = CListGridView.getContentItems(this.gridView);
          localGridThumbAdapter.notifyDataSetChanged();
        } catch (Exception localException1) {
        }
      }
      else {
        CListGridView.getGridView(this.gridView).setAdapter(new GridThumbAdapter(this.gridView, CListGridView.getActivity(this.gridView)));
      }
    }
    // These last steps run whether or not the page had any items, so the flag is reset and the
    // dialog dismissed even for an empty page.
    CListGridView.setLoading(this.gridView, false);

    CListGridView.getActivity(this.gridView).onDataLoaded(CListGridView.getPageData(this.gridView));

    CListGridView.getLoadingDialog(this.gridView).dismiss();
  }
}
